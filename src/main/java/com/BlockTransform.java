package com;

/** One in-place pass over a CipherState; the five bitsliced classes implement it. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
