/*
 * Holds no members; it exists only as a type in this package.
 */
package com.norrovia.pv.application;

class PVApplication_ComponentTreeDeps {
}
