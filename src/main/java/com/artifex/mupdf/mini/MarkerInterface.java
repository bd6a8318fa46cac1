/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.artifex.mupdf.mini;

public interface MarkerInterface {
}
