// Small stand-in for com.lzf.easyfloat.enums.ShowPattern (EasyFloat library), written from the
// project's callers; only the value the code uses.
package com.lzf.easyfloat.enums;

/**
 * When a float window is visible. FOREGROUND: only while one of the app's activities is started.
 */
public enum ShowPattern {
    FOREGROUND
}
