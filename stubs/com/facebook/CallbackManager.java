// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): routes login results.
package com.facebook;

public interface CallbackManager {
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
