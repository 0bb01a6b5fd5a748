// Small stand-in for com.lzf.easyfloat.enums.SidePattern (EasyFloat library), written from the
// project's callers; only the value the code uses.
package com.lzf.easyfloat.enums;

/**
 * Where a dragged float window settles. RESULT_SIDE: after a drag it moves to the nearer of the
 * left and right edges.
 */
public enum SidePattern {
    RESULT_SIDE
}
