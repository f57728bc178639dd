// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): a Graph API response.
package com.facebook;

public class GraphResponse {
}
