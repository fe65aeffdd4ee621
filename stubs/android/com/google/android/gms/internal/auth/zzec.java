package com.google.android.gms.internal.auth;

/**
 * Stand-in for the byte-string base class of Google's obfuscated auth library, which the registry
 * does not serve: a read-only view of a whole byte array.
 */
class zzec {
    final byte[] zza;

    zzec(byte[] bytes) {
        this.zza = bytes;
    }

    /** Byte at index; the array access checks the bounds. */
    public byte zza(int index) {
        return this.zza[index];
    }

    public byte zzb(int index) {
        return this.zza[index];
    }

    /** Offset of the first byte in the backing array. */
    public int zzc() {
        return 0;
    }

    /** Number of bytes. */
    public int zzd() {
        return this.zza.length;
    }
}
