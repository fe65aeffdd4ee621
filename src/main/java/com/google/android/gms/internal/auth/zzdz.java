/*
 * Byte-string view over an array starting at index 0. The constructor passes 0, length and the
 * array size to zzef.zzi, then stores length. zza reads with a bounds check, zzb reads without
 * one, zzc reports offset 0 and zzd the length.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.a_2;

final class zzdz
extends zzec {
    private final int zzc;

    public zzdz(byte[] bytes, int offset, int length) {
        super(bytes);
        zzef.zzi(0, length, bytes.length);
        this.zzc = length;
    }

    @Override
    public final byte zza(int index) {
        int length = this.zzc;
        // One OR covers both bounds: a negative index makes the OR negative, and so does index >=
        // length, e.g. length 4, index 4 gives 4 - 5 = -1.
        if (((length - (index + 1) | index) < 0 ? 1 : 0) != 0) {
            if (index < 0) throw new ArrayIndexOutOfBoundsException(a_2.h("Index < 0: ", index));
            throw new ArrayIndexOutOfBoundsException(a_2.e(index, length, "Index > length: ", ", "));
        }
        return this.zza[index];
    }

    @Override
    public final byte zzb(int index) {
        return this.zza[index];
    }

    @Override
    public final int zzc() {
        return 0;
    }

    @Override
    public final int zzd() {
        return this.zzc;
    }
}
