package com.google.android.gms.internal.auth;

/**
 * Stand-in for a range check of Google's obfuscated auth library, which the registry does not
 * serve.
 */
final class zzef {
    private zzef() {
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    static int zzi(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " > " + size);
        }
        return length;
    }
}
