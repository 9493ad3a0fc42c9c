/*
 * Runs one long, fixed sequence of bitwise AND, OR, XOR and AND-NOT assignments over the numbered
 * slice fields of a shared CipherState. Because these operators act on each bit on its own, every
 * bit position of a slice is computed independently of the others. The constructors only store the
 * state reference. transform then reads and rewrites that state's fields in one straight pass,
 * with no branches or loops. Many slices act as scratch registers that are overwritten and reused,
 * while others get a computed value XORed into their earlier contents, so the result depends on
 * the exact statement order and on what the state held before the call.
 */
package com;

// Evaluates a fixed bitsliced boolean circuit in place over the slices held by a CipherState.
final class BitsliceTransform implements BlockTransform {
    /**
     * Held by reference, so this transform and every other holder of the same CipherState see the
     * same slices. Each call to transform rewrites them in place and leaves the results there for
     * whoever reads the state next. Nothing here synchronizes access, so two calls on one state at
     * the same time would interleave their writes.
     */
    private final CipherState state;

    /**
     * Stores the reference as given, without copying it. Changes made by transform are therefore
     * visible through every other reference to the same CipherState object.
     */
    private BitsliceTransform(final CipherState state) {
        this.state = state;
    }

    /**
     * A null state is not rejected here. The first slice access in transform would then throw
     * NullPointerException.
     */
    BitsliceTransform(final CipherState state, final byte marker) {
        // Delegates to the private constructor, which is the only place the final state field is
        // assigned, so a transform stays bound to one CipherState for its whole life.
        this(state);
    }

    // The byte arrays are not read or written; all work happens on the shared state.
    @Override
    public final void transform(final byte[] src, final byte[] dst) {
        // The statements through slice129 compute intermediates from only slice29, slice45,
        // slice53 and slice103, plus one XOR into slice149's prior value. Most of them (slice141,
        // slice77, slice140, slice159, slice112, slice104, slice67, slice164, slice129, slice88)
        // are read again only after slice37 changes further down, and no statement in between
        // writes them. Four-lane example for slice29 & ~slice45: 1100 & 0101 = 0100.
        this.state.slice118 = this.state.slice29 & ~this.state.slice45;
        this.state.slice149 = this.state.slice118 ^ this.state.slice149;
        // slice118's first value is needed only by the XOR into slice149 just above, so this
        // overwrite has to stay after it. The new value, slice103 ^ (slice53 | slice45), is the
        // one read when slice37 is folded in much later.
        this.state.slice118 = this.state.slice53 | this.state.slice45;
        this.state.slice118 = this.state.slice103 ^ this.state.slice118;
        this.state.slice88 = this.state.slice45 ^ this.state.slice29;
        this.state.slice141 = this.state.slice88 ^ this.state.slice53;
        this.state.slice77 = this.state.slice88 & ~this.state.slice53;
        // slice139 holds slice45 & slice29 from here until it is ORed with slice37. Every read in
        // between depends on that span staying free of writes to slice139: the derivations below,
        // and the rebuild of slice140 after slice37 changes.
        this.state.slice139 = this.state.slice45 & this.state.slice29;
        this.state.slice140 = this.state.slice139 & ~this.state.slice53;
        // (slice139 & ~slice53) ^ slice139 reduces to slice139 & slice53. Lanes where slice53 is 0
        // cancel to 0, and lanes where it is 1 keep slice139. For slice139 = 1110 and slice53 =
        // 1010: 0100 ^ 1110 = 1010, which equals 1110 & 1010.
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        this.state.slice159 = this.state.slice53 | this.state.slice139;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        this.state.slice112 = this.state.slice53 | this.state.slice139;
        this.state.slice104 = this.state.slice29 & ~this.state.slice139;
        this.state.slice67 = this.state.slice53 | this.state.slice104;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        // slice164 and slice129 each start from slice139 & ~slice53. They differ only in the slice
        // they are then XORed with: slice45 for slice164, slice29 for slice129.
        this.state.slice164 = this.state.slice139 & ~this.state.slice53;
        this.state.slice164 = this.state.slice45 ^ this.state.slice164;
        this.state.slice129 = this.state.slice139 & ~this.state.slice53;
        this.state.slice129 = this.state.slice29 ^ this.state.slice129;

        // This reads slice82's incoming value before replacing it. slice34 here, and in every read
        // down to where slice96 is XORed into it, still holds its value from before the call,
        // because no earlier statement writes slice34.
        this.state.slice82 = this.state.slice82 & ~this.state.slice34;
        this.state.slice82 = this.state.slice99 ^ this.state.slice82;
        // Consumes slice72's incoming value before line-by-line reuse. Together with the next
        // three statements it yields slice82 ^ (slice50 & ~(slice100 ^ (slice34 | slice72))),
        // using slice50 and slice100 as they were on entry.
        this.state.slice72 = this.state.slice34 | this.state.slice72;
        this.state.slice72 = this.state.slice100 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & ~this.state.slice72;
        this.state.slice72 = this.state.slice82 ^ this.state.slice72;
        // The first of two XORs into slice7. Each read of slice7 until the second XOR near the end
        // (the masks around slice37, slice15 and slice28) sees the value produced here.
        this.state.slice7 = this.state.slice72 ^ this.state.slice7;

        // The chain below folds one value t = slice2 ^ (slice26 & slice34) through four slices, so
        // slice25 ends as its old value ^ t ^ old slice133 ^ old slice73 ^ old slice85. The
        // partial XORs left in slice133, slice73 and slice85 are discarded when those slices are
        // reassigned just below.
        this.state.slice72 = this.state.slice26 & this.state.slice34;
        this.state.slice72 = this.state.slice2 ^ this.state.slice72;
        this.state.slice133 = this.state.slice72 ^ this.state.slice133;
        this.state.slice73 = this.state.slice133 ^ this.state.slice73;
        this.state.slice85 = this.state.slice73 ^ this.state.slice85;
        this.state.slice25 = this.state.slice85 ^ this.state.slice25;

        // slice85 = slice17 & ~slice25 and slice73 = slice25 | slice17 are left alone until slice1
        // changes. Only then do slice48 and slice86 get XORed into them.
        this.state.slice85 = this.state.slice17 & ~this.state.slice25;
        this.state.slice73 = this.state.slice25 | this.state.slice17;
        this.state.slice133 = this.state.slice25 | this.state.slice17;
        // (slice25 | slice17) ^ slice17 equals slice25 & ~slice17. For slice25 = 1100 and slice17
        // = 1010: 1110 ^ 1010 = 0100. The two masks that follow clear lanes where slice33 is 1 or
        // slice9 is 1, and the result waits in slice133 until slice73 is merged into it.
        this.state.slice133 = this.state.slice17 ^ this.state.slice133;
        this.state.slice133 = this.state.slice33 & ~this.state.slice133;
        this.state.slice133 = this.state.slice133 & ~this.state.slice9;
        this.state.slice106 = this.state.slice25 | this.state.slice106;
        // Combined with the next three statements, slice57 becomes its old value ^ slice132 ^
        // slice155 ^ (slice117 & ~slice34), all taken as they were on entry. slice132 is then
        // reused immediately for a new value.
        this.state.slice117 = this.state.slice117 & ~this.state.slice34;
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;
        this.state.slice132 = this.state.slice117 ^ this.state.slice132;
        this.state.slice57 = this.state.slice132 ^ this.state.slice57;
        // This uses the slice57 just updated. slice41 is read with its entry value here and
        // throughout this region, because it is written only much later, when slice76 is XORed
        // into it.
        this.state.slice132 = this.state.slice57 & this.state.slice41;
        this.state.slice147 = this.state.slice132 ^ this.state.slice147;
        this.state.slice147 = this.state.slice147 | this.state.slice3;
        this.state.slice147 = this.state.slice57 ^ this.state.slice147;
        this.state.slice117 = this.state.slice33 & this.state.slice132;
        // (slice33 & slice132) ^ slice132 reduces to slice132 & ~slice33. For slice132 = 0110 and
        // slice33 = 0011 the result is 0100.
        this.state.slice117 = this.state.slice132 ^ this.state.slice117;
        this.state.slice102 = this.state.slice117 ^ this.state.slice102;
        this.state.slice102 = this.state.slice25 | this.state.slice102;
        this.state.slice117 = this.state.slice41 & ~this.state.slice132;
        // slice155 and slice72 receive the same value, slice33 & ~slice117. slice155's entry value
        // was already consumed by the XOR above, so it can be overwritten. The two copies are then
        // refined separately.
        this.state.slice155 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice3 & ~this.state.slice72;
        this.state.slice82 = this.state.slice117 ^ this.state.slice33;
        // slice100 becomes slice33 & slice41 & ~slice57. Its entry value was consumed earlier in
        // the slice82 chain, so only this new value is seen from here on.
        this.state.slice100 = this.state.slice41 & ~this.state.slice57;
        this.state.slice100 = this.state.slice33 & this.state.slice100;
        this.state.slice99 = this.state.slice3 & ~this.state.slice100;

        this.state.slice119 = this.state.slice57 ^ this.state.slice119;
        // The four statements give slice49 | ((slice119 | slice3 | slice25) ^ slice119), which is
        // slice49 | ((slice3 | slice25) & ~slice119). With slice119 = 1100, slice3 | slice25 =
        // 1010 and slice49 = 0000: 1110 ^ 1100 = 0010.
        this.state.slice74 = this.state.slice119 | this.state.slice3;
        this.state.slice74 = this.state.slice25 | this.state.slice74;
        this.state.slice74 = this.state.slice119 ^ this.state.slice74;
        this.state.slice74 = this.state.slice49 | this.state.slice74;

        // slice119's XOR value was needed only for slice74, so the slot is reused here for slice33
        // & slice57.
        this.state.slice119 = this.state.slice33 & this.state.slice57;
        this.state.slice56 = this.state.slice119 & ~this.state.slice3;
        this.state.slice124 = this.state.slice57 & ~this.state.slice41;
        this.state.slice154 = this.state.slice124 ^ this.state.slice154;
        this.state.slice124 = this.state.slice3 & this.state.slice154;
        this.state.slice124 = this.state.slice25 | this.state.slice124;
        this.state.slice138 = this.state.slice57 | this.state.slice41;
        // slice66's entry value reaches later results only through slice72 and then slice102. Two
        // statements later slice66 is overwritten with slice57 ^ slice41, which every later read
        // uses.
        this.state.slice66 = this.state.slice138 ^ this.state.slice66;
        this.state.slice72 = this.state.slice66 ^ this.state.slice72;
        this.state.slice102 = this.state.slice72 ^ this.state.slice102;
        this.state.slice99 = this.state.slice138 ^ this.state.slice99;
        this.state.slice99 = this.state.slice99 & ~this.state.slice25;
        this.state.slice72 = this.state.slice3 & ~this.state.slice57;
        this.state.slice66 = this.state.slice57 ^ this.state.slice41;
        this.state.slice81 = this.state.slice33 & this.state.slice66;
        this.state.slice81 = this.state.slice117 ^ this.state.slice81;
        this.state.slice81 = this.state.slice3 & ~this.state.slice81;
        this.state.slice81 = this.state.slice119 ^ this.state.slice81;
        this.state.slice81 = this.state.slice81 & ~this.state.slice25;
        this.state.slice81 = this.state.slice56 ^ this.state.slice81;
        // In lanes where slice49 is 1, this OR forces slice81 to 1, so the next XOR turns it into
        // the complement of slice102. With slice49 = 1111 and slice102 = 0101, slice81 ends as
        // 1010 whatever came before.
        this.state.slice81 = this.state.slice49 | this.state.slice81;
        this.state.slice81 = this.state.slice102 ^ this.state.slice81;

        // slice105 is XORed here and nowhere else. It is later used only as a mask for the terms
        // built from slice26 and slice2.
        this.state.slice105 = this.state.slice81 ^ this.state.slice105;

        this.state.slice143 = this.state.slice66 ^ this.state.slice143;
        this.state.slice143 = this.state.slice143 ^ this.state.slice3;

        // slice155 is reused three times in a row. Each value is folded into one target before the
        // next overwrite: first slice106, then slice99, then slice124. Moving any of those XORs
        // below the following reassignment would mix in the wrong term.
        this.state.slice155 = this.state.slice66 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 & ~this.state.slice3;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice106 = this.state.slice155 ^ this.state.slice106;
        this.state.slice155 = this.state.slice3 & this.state.slice66;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice99 = this.state.slice155 ^ this.state.slice99;
        this.state.slice155 = this.state.slice33 & this.state.slice66;
        this.state.slice155 = this.state.slice132 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 | this.state.slice3;
        this.state.slice155 = this.state.slice154 ^ this.state.slice155;
        this.state.slice124 = this.state.slice155 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & ~this.state.slice49;
        this.state.slice124 = this.state.slice106 ^ this.state.slice124;
        // slice0 is XORed only here. Every later use of slice0 as a mask, in the slice32, slice24
        // and slice54 groups, reads this value.
        this.state.slice0 = this.state.slice124 ^ this.state.slice0;

        // slice124 is rebuilt from scratch after its previous value was XORed into slice0. It ends
        // as slice143 ^ (~slice25 & (slice100 ^ (slice3 | (slice138 ^ (slice33 & ~slice66))))),
        // which then goes into slice74 and from there into slice14.
        this.state.slice124 = this.state.slice33 & ~this.state.slice66;
        this.state.slice124 = this.state.slice138 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 | this.state.slice3;
        this.state.slice124 = this.state.slice100 ^ this.state.slice124;
        this.state.slice124 = this.state.slice124 & ~this.state.slice25;
        this.state.slice124 = this.state.slice143 ^ this.state.slice124;
        this.state.slice74 = this.state.slice124 ^ this.state.slice74;

        this.state.slice14 = this.state.slice74 ^ this.state.slice14;
        this.state.slice144 = this.state.slice66 ^ this.state.slice144;
        // slice144 carries slice66 into slice72. The masks with slice25 and slice49 and the XORs
        // with slice147 and slice99 then produce the value XORed into slice36, which is written
        // only here.
        this.state.slice72 = this.state.slice144 ^ this.state.slice72;
        this.state.slice72 = this.state.slice25 | this.state.slice72;
        this.state.slice72 = this.state.slice147 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 | this.state.slice49;
        this.state.slice72 = this.state.slice99 ^ this.state.slice72;
        this.state.slice36 = this.state.slice72 ^ this.state.slice36;

        // This value, slice6 | slice36, stays in slice72 without being written across several
        // hundred statements. It is consumed only when the slice59 term is XORed into it in the
        // slice44 group, so inserting a write to slice72 in between would change that result.
        this.state.slice72 = this.state.slice6 | this.state.slice36;

        // slice48 gets slice18 ^ (slice130 | slice59) XORed into it. The statements after it then
        // use the new slice48 as a selector against several entry slices.
        this.state.slice59 = this.state.slice130 | this.state.slice59;
        this.state.slice59 = this.state.slice18 ^ this.state.slice59;
        this.state.slice48 = this.state.slice59 ^ this.state.slice48;
        this.state.slice70 = this.state.slice70 & this.state.slice48;
        this.state.slice70 = this.state.slice123 ^ this.state.slice70;
        // Where slice48 is 0, the pair yields slice122 unchanged; where it is 1, it yields
        // slice122 ^ ~slice150. For slice48 = 1100, slice150 = 1010 and slice122 = 0110: 0100 ^
        // 0110 = 0010. The same AND-NOT-then-XOR shape repeats for slice131, slice93, slice107 and
        // slice115.
        this.state.slice150 = this.state.slice48 & ~this.state.slice150;
        this.state.slice150 = this.state.slice122 ^ this.state.slice150;
        this.state.slice150 = this.state.slice150 & ~this.state.slice86;
        this.state.slice131 = this.state.slice48 & ~this.state.slice131;
        this.state.slice131 = this.state.slice153 ^ this.state.slice131;
        this.state.slice93 = this.state.slice48 & ~this.state.slice93;
        this.state.slice93 = this.state.slice114 ^ this.state.slice93;
        // Where slice86 is 1, the OR forces 1, so slice93 becomes the complement of slice70, and
        // that value is then XORed into slice37.
        this.state.slice93 = this.state.slice86 | this.state.slice93;
        this.state.slice93 = this.state.slice70 ^ this.state.slice93;

        this.state.slice37 = this.state.slice93 ^ this.state.slice37;

        this.state.slice93 = this.state.slice37 | this.state.slice103;
        // This reads slice157's entry value, so it must come before the next statement reassigns
        // slice157. slice103 is still its entry value here too, because its reassignment comes
        // later.
        this.state.slice93 = this.state.slice157 ^ this.state.slice93;
        this.state.slice93 = this.state.slice7 & ~this.state.slice93;
        this.state.slice141 = this.state.slice141 ^ this.state.slice37;
        this.state.slice157 = this.state.slice37 & ~this.state.slice146;
        this.state.slice157 = this.state.slice140 ^ this.state.slice157;
        this.state.slice70 = this.state.slice157 & this.state.slice7;
        // (slice157 & slice7) ^ slice157 equals slice157 & ~slice7. The following AND-NOT with
        // slice61 keeps only lanes where slice61 is 1 and that value is 0.
        this.state.slice70 = this.state.slice157 ^ this.state.slice70;
        this.state.slice70 = this.state.slice61 & ~this.state.slice70;
        this.state.slice112 = this.state.slice37 | this.state.slice112;
        this.state.slice112 = this.state.slice77 ^ this.state.slice112;
        this.state.slice112 = this.state.slice7 & this.state.slice112;
        this.state.slice159 = this.state.slice159 & ~this.state.slice37;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice7 & ~this.state.slice159;
        this.state.slice118 = this.state.slice37 & ~this.state.slice118;
        this.state.slice118 = this.state.slice146 ^ this.state.slice118;
        this.state.slice159 = this.state.slice118 ^ this.state.slice159;
        this.state.slice158 = this.state.slice158 & ~this.state.slice37;
        this.state.slice158 = this.state.slice53 ^ this.state.slice158;
        this.state.slice93 = this.state.slice158 ^ this.state.slice93;
        this.state.slice93 = this.state.slice61 & this.state.slice93;
        this.state.slice140 = this.state.slice140 & ~this.state.slice37;
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        this.state.slice140 = this.state.slice7 & ~this.state.slice140;
        this.state.slice140 = this.state.slice141 ^ this.state.slice140;
        this.state.slice93 = this.state.slice140 ^ this.state.slice93;
        // slice2 is written only here. The read of slice2 in the slice25 chain at the top saw its
        // entry value, and every read from here on sees this one.
        this.state.slice2 = this.state.slice93 ^ this.state.slice2;

        // slice93, slice140 and slice158 all start as slice135 | slice2, slice141 as slice135 &
        // ~slice2, and slice118 reduces to slice2 & ~slice135 through (slice2 | slice135) ^
        // slice135. Each copy is later combined differently, for example slice158 with slice149
        // and slice93 with slice24.
        this.state.slice93 = this.state.slice135 | this.state.slice2;
        this.state.slice140 = this.state.slice135 | this.state.slice2;
        this.state.slice141 = this.state.slice135 & ~this.state.slice2;
        this.state.slice158 = this.state.slice135 | this.state.slice2;
        this.state.slice118 = this.state.slice2 | this.state.slice135;
        this.state.slice118 = this.state.slice135 ^ this.state.slice118;
        // slice103's last entry-value read was the OR with slice37 above. From here it is a
        // scratch slot.
        this.state.slice103 = this.state.slice37 | this.state.slice103;
        this.state.slice103 = this.state.slice149 ^ this.state.slice103;
        this.state.slice67 = this.state.slice37 | this.state.slice67;
        this.state.slice67 = this.state.slice146 ^ this.state.slice67;
        this.state.slice112 = this.state.slice67 ^ this.state.slice112;
        this.state.slice67 = this.state.slice21 & ~this.state.slice37;
        this.state.slice146 = this.state.slice146 & ~this.state.slice37;
        this.state.slice146 = this.state.slice164 ^ this.state.slice146;
        this.state.slice164 = this.state.slice37 | this.state.slice5;
        this.state.slice149 = this.state.slice21 & this.state.slice164;
        this.state.slice89 = this.state.slice21 & this.state.slice164;
        // (slice37 | slice5) & ~slice5 is slice37 & ~slice5. Before that, slice149 and slice89
        // take the same value, slice21 & (slice37 | slice5), so slice149 becomes (slice37 &
        // ~slice5) ^ (slice21 & (slice37 | slice5)).
        this.state.slice164 = this.state.slice164 & ~this.state.slice5;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice29 & ~this.state.slice149;
        this.state.slice164 = this.state.slice21 & ~this.state.slice37;
        this.state.slice157 = this.state.slice21 & this.state.slice37;
        this.state.slice114 = this.state.slice5 & ~this.state.slice37;
        this.state.slice89 = this.state.slice114 ^ this.state.slice89;
        this.state.slice101 = this.state.slice89 ^ this.state.slice101;
        this.state.slice101 = this.state.slice84 & this.state.slice101;
        this.state.slice114 = this.state.slice21 & this.state.slice114;
        this.state.slice114 = this.state.slice5 ^ this.state.slice114;
        this.state.slice89 = this.state.slice37 & this.state.slice5;
        this.state.slice157 = this.state.slice89 ^ this.state.slice157;
        this.state.slice157 = this.state.slice29 & ~this.state.slice157;
        this.state.slice157 = this.state.slice114 ^ this.state.slice157;
        this.state.slice153 = this.state.slice21 & this.state.slice89;
        this.state.slice153 = this.state.slice29 & ~this.state.slice153;
        this.state.slice153 = this.state.slice120 ^ this.state.slice153;
        this.state.slice101 = this.state.slice153 ^ this.state.slice101;

        // The OR must read slice101 before the AND overwrites it. Both results later get the same
        // slice122 XORed in, so the values sent to slice52 and slice62 differ by exactly slice101
        // ^ slice121, because (a | b) ^ (a & b) = a ^ b. With a = 1100 and b = 1010: 1110 ^ 1000 =
        // 0110.
        this.state.slice153 = this.state.slice101 | this.state.slice121;
        this.state.slice101 = this.state.slice121 & this.state.slice101;
        this.state.slice120 = this.state.slice21 & ~this.state.slice89;
        this.state.slice120 = this.state.slice29 & ~this.state.slice120;
        this.state.slice122 = this.state.slice21 & ~this.state.slice89;
        this.state.slice122 = this.state.slice37 ^ this.state.slice122;
        this.state.slice96 = this.state.slice122 ^ this.state.slice96;
        this.state.slice96 = this.state.slice84 & ~this.state.slice96;
        this.state.slice164 = this.state.slice89 ^ this.state.slice164;
        this.state.slice122 = this.state.slice29 & this.state.slice164;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice122 = this.state.slice84 & ~this.state.slice122;
        this.state.slice164 = this.state.slice29 & this.state.slice164;
        this.state.slice89 = this.state.slice5 & ~this.state.slice89;
        this.state.slice67 = this.state.slice89 ^ this.state.slice67;
        this.state.slice164 = this.state.slice67 ^ this.state.slice164;
        this.state.slice164 = this.state.slice84 & ~this.state.slice164;
        this.state.slice164 = this.state.slice157 ^ this.state.slice164;
        this.state.slice89 = this.state.slice21 & ~this.state.slice89;
        this.state.slice89 = this.state.slice37 ^ this.state.slice89;
        this.state.slice149 = this.state.slice89 ^ this.state.slice149;
        this.state.slice96 = this.state.slice149 ^ this.state.slice96;

        // Same OR/AND pair as with slice101. After slice164 is XORed into both, slice149 ^ slice96
        // equals slice96 ^ slice121 ^ slice48, taking slice96 as it was before this pair. slice149
        // then serves as a mask throughout the slice24 group.
        this.state.slice149 = this.state.slice96 | this.state.slice121;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice149 ^ this.state.slice48;
        this.state.slice158 = this.state.slice149 & ~this.state.slice158;
        this.state.slice96 = this.state.slice121 & this.state.slice96;
        this.state.slice96 = this.state.slice164 ^ this.state.slice96;

        // slice34 changes only here. Every later read, starting with the next line, sees this
        // value. The next line reuses slice96 for slice118 & ~slice34, where slice118 still holds
        // slice2 & ~slice135.
        this.state.slice34 = this.state.slice96 ^ this.state.slice34;
        this.state.slice96 = this.state.slice118 & ~this.state.slice34;

        this.state.slice120 = this.state.slice89 ^ this.state.slice120;
        this.state.slice122 = this.state.slice120 ^ this.state.slice122;
        this.state.slice101 = this.state.slice122 ^ this.state.slice101;
        this.state.slice52 = this.state.slice101 ^ this.state.slice52;
        this.state.slice153 = this.state.slice122 ^ this.state.slice153;
        this.state.slice62 = this.state.slice153 ^ this.state.slice62;
        // (slice62 & ~slice0) ^ slice0 reduces to slice62 | slice0, and the statement after
        // computes slice62 & slice0. For slice62 = 1100 and slice0 = 1010 these give 1110 and
        // 1000.
        this.state.slice153 = this.state.slice62 & ~this.state.slice0;
        this.state.slice153 = this.state.slice0 ^ this.state.slice153;
        this.state.slice122 = this.state.slice62 & this.state.slice0;

        this.state.slice88 = this.state.slice37 | this.state.slice88;
        this.state.slice88 = this.state.slice129 ^ this.state.slice88;
        this.state.slice88 = this.state.slice7 & ~this.state.slice88;
        this.state.slice88 = this.state.slice146 ^ this.state.slice88;
        this.state.slice70 = this.state.slice88 ^ this.state.slice70;
        // slice22 is written only here. It is read later only against slice60.
        this.state.slice22 = this.state.slice70 ^ this.state.slice22;

        this.state.slice98 = this.state.slice37 | this.state.slice98;
        this.state.slice98 = this.state.slice77 ^ this.state.slice98;
        this.state.slice98 = this.state.slice7 & ~this.state.slice98;
        this.state.slice98 = this.state.slice104 ^ this.state.slice98;
        this.state.slice98 = this.state.slice61 & ~this.state.slice98;
        this.state.slice98 = this.state.slice112 ^ this.state.slice98;
        this.state.slice4 = this.state.slice98 ^ this.state.slice4;

        // From slice4 and slice20: slice98 is the AND, slice112 and slice70 both become slice20 &
        // ~slice4, slice104 and slice101 both become slice4 & ~slice20, slice146 is the XOR and
        // slice129 the OR. For slice4 = 1100 and slice20 = 1010 that gives 1000, 0010, 0100, 0110
        // and 1110.
        this.state.slice98 = this.state.slice4 & this.state.slice20;
        this.state.slice112 = this.state.slice20 & ~this.state.slice98;
        this.state.slice104 = this.state.slice4 & ~this.state.slice20;
        this.state.slice77 = this.state.slice104 & ~this.state.slice36;
        this.state.slice70 = this.state.slice20 & ~this.state.slice4;
        this.state.slice88 = this.state.slice36 & this.state.slice70;
        this.state.slice146 = this.state.slice4 ^ this.state.slice20;
        this.state.slice129 = this.state.slice20 | this.state.slice4;
        this.state.slice101 = this.state.slice129 & ~this.state.slice20;

        this.state.slice139 = this.state.slice37 | this.state.slice139;
        this.state.slice139 = this.state.slice113 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice7;
        this.state.slice139 = this.state.slice103 ^ this.state.slice139;
        this.state.slice139 = this.state.slice139 & this.state.slice61;
        this.state.slice139 = this.state.slice159 ^ this.state.slice139;
        // slice139 keeps slice45 & slice29 until this OR with slice37, as relied on above. slice16
        // is then written only here and is read only in the slice32 group.
        this.state.slice16 = this.state.slice139 ^ this.state.slice16;

        this.state.slice107 = this.state.slice48 & ~this.state.slice107;
        this.state.slice107 = this.state.slice13 ^ this.state.slice107;
        this.state.slice107 = this.state.slice86 | this.state.slice107;

        this.state.slice111 = this.state.slice48 & this.state.slice111;
        this.state.slice111 = this.state.slice110 ^ this.state.slice111;

        this.state.slice150 = this.state.slice111 ^ this.state.slice150;
        // slice15 is XORed here and once more near the end. Reads from here down to slice28 see
        // this first value; only the three masks after the second XOR see the later one.
        this.state.slice15 = this.state.slice150 ^ this.state.slice15;

        this.state.slice150 = this.state.slice15 ^ this.state.slice39;
        this.state.slice111 = this.state.slice150 & this.state.slice31;
        this.state.slice111 = this.state.slice151 ^ this.state.slice111;
        this.state.slice71 = this.state.slice111 ^ this.state.slice71;

        this.state.slice111 = this.state.slice15 & ~this.state.slice61;
        this.state.slice151 = this.state.slice61 | this.state.slice111;
        this.state.slice151 = this.state.slice151 & ~this.state.slice39;

        this.state.slice110 = this.state.slice111 & ~this.state.slice39;
        // (slice111 & ~slice39) ^ slice111 reduces to slice111 & slice39, and the next statement
        // narrows it further with slice31. Because slice111 = slice15 & ~slice61 here, slice110
        // ends as slice15 & ~slice61 & slice39 & slice31.
        this.state.slice110 = this.state.slice111 ^ this.state.slice110;
        this.state.slice110 = this.state.slice110 & this.state.slice31;

        this.state.slice13 = this.state.slice111 ^ this.state.slice39;
        this.state.slice13 = this.state.slice31 & this.state.slice13;

        this.state.slice111 = this.state.slice39 | this.state.slice111;

        this.state.slice139 = this.state.slice15 ^ this.state.slice61;
        this.state.slice136 = this.state.slice139 ^ this.state.slice136;
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & ~this.state.slice23;
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice159 = this.state.slice139 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & this.state.slice31;
        this.state.slice159 = this.state.slice151 ^ this.state.slice159;
        this.state.slice159 = this.state.slice23 | this.state.slice159;

        this.state.slice151 = this.state.slice15 | this.state.slice61;
        this.state.slice103 = this.state.slice31 & ~this.state.slice151;
        this.state.slice103 = this.state.slice150 ^ this.state.slice103;
        this.state.slice79 = this.state.slice103 ^ this.state.slice79;

        this.state.slice151 = this.state.slice39 | this.state.slice151;
        // slice151 reduces to (slice39 | slice61) & ~slice15, since slice15 ^ (slice39 | slice15 |
        // slice61) clears exactly the lanes where slice15 is 1.
        this.state.slice151 = this.state.slice15 ^ this.state.slice151;

        this.state.slice103 = this.state.slice61 & ~this.state.slice15;
        // slice61 & ~(slice61 & ~slice15) is slice61 & slice15. slice103 keeps slice61 & ~slice15
        // until it is ORed with slice39 and XORed into slice13 below.
        this.state.slice150 = this.state.slice61 & ~this.state.slice103;
        this.state.slice150 = this.state.slice39 | this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        this.state.slice150 = this.state.slice31 & this.state.slice150;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice160 = this.state.slice150 ^ this.state.slice160;

        this.state.slice76 = this.state.slice103 ^ this.state.slice76;
        this.state.slice76 = this.state.slice76 & ~this.state.slice23;
        this.state.slice76 = this.state.slice110 ^ this.state.slice76;
        this.state.slice76 = this.state.slice7 & ~this.state.slice76;
        this.state.slice76 = this.state.slice79 ^ this.state.slice76;
        this.state.slice32 = this.state.slice76 ^ this.state.slice32;

        // From slice32 and slice16: slice76 = slice32 & ~slice16, slice79 and slice150 = slice32 &
        // slice16, slice113 and slice89 = slice16 | slice32, slice120 = slice16 & ~slice32,
        // slice164 = slice16 ^ slice32. With slice32 = 1100 and slice16 = 1010: 0100, 1000, 1110,
        // 0010, 0110.
        this.state.slice76 = this.state.slice32 & ~this.state.slice16;
        this.state.slice79 = this.state.slice32 & ~this.state.slice76;
        this.state.slice110 = this.state.slice0 | this.state.slice32;
        this.state.slice150 = this.state.slice32 & this.state.slice16;
        this.state.slice139 = this.state.slice150 & this.state.slice0;
        this.state.slice113 = this.state.slice16 | this.state.slice32;
        this.state.slice120 = this.state.slice16 & ~this.state.slice32;
        this.state.slice89 = this.state.slice120 | this.state.slice32;
        this.state.slice164 = this.state.slice16 ^ this.state.slice32;
        this.state.slice157 = this.state.slice0 | this.state.slice164;

        this.state.slice103 = this.state.slice39 | this.state.slice103;
        this.state.slice13 = this.state.slice103 ^ this.state.slice13;

        this.state.slice142 = this.state.slice13 ^ this.state.slice142;
        this.state.slice142 = this.state.slice7 & this.state.slice142;
        this.state.slice142 = this.state.slice160 ^ this.state.slice142;
        this.state.slice50 = this.state.slice142 ^ this.state.slice50;

        this.state.slice142 = this.state.slice15 & this.state.slice61;
        this.state.slice111 = this.state.slice142 ^ this.state.slice111;
        this.state.slice111 = this.state.slice31 | this.state.slice111;
        this.state.slice111 = this.state.slice128 ^ this.state.slice111;
        this.state.slice94 = this.state.slice111 ^ this.state.slice94;
        this.state.slice94 = this.state.slice94 & this.state.slice7;
        this.state.slice94 = this.state.slice71 ^ this.state.slice94;
        this.state.slice28 = this.state.slice94 ^ this.state.slice28;

        // From slice28, slice6 and slice36: slice94 = slice36 & ~(slice28 | slice6), slice71 =
        // slice28 | slice36, slice111 = slice28 | slice6, and slice160, slice128 and slice13 all
        // start from slice6 & ~slice28, with the first two also cleared where slice36 is 1.
        this.state.slice94 = this.state.slice28 | this.state.slice6;
        this.state.slice94 = this.state.slice36 & ~this.state.slice94;
        this.state.slice71 = this.state.slice28 | this.state.slice36;
        this.state.slice111 = this.state.slice28 | this.state.slice6;

        this.state.slice128 = this.state.slice6 & ~this.state.slice28;
        this.state.slice160 = this.state.slice128 & ~this.state.slice36;
        this.state.slice128 = this.state.slice128 & ~this.state.slice36;

        this.state.slice13 = this.state.slice6 & ~this.state.slice28;
        this.state.slice142 = this.state.slice142 & ~this.state.slice39;
        this.state.slice103 = this.state.slice142 & this.state.slice31;
        this.state.slice103 = this.state.slice136 ^ this.state.slice103;
        this.state.slice68 = this.state.slice103 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & ~this.state.slice68;
        this.state.slice142 = this.state.slice31 & ~this.state.slice142;
        this.state.slice142 = this.state.slice151 ^ this.state.slice142;
        this.state.slice159 = this.state.slice142 ^ this.state.slice159;

        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice54 = this.state.slice68 ^ this.state.slice54;
        // slice54 is written only in the statement above, and this masked copy slice54 & ~slice0
        // is a separate slice68 value. The three statements after it build the value that updates
        // slice19.
        this.state.slice68 = this.state.slice54 & ~this.state.slice0;
        this.state.slice115 = this.state.slice48 & ~this.state.slice115;
        this.state.slice115 = this.state.slice95 ^ this.state.slice115;
        this.state.slice107 = this.state.slice115 ^ this.state.slice107;
        this.state.slice19 = this.state.slice107 ^ this.state.slice19;

        this.state.slice107 = this.state.slice3 & ~this.state.slice19;
        this.state.slice107 = this.state.slice134 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice11;

        this.state.slice162 = this.state.slice19 | this.state.slice162;
        this.state.slice162 = this.state.slice91 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 ^ this.state.slice11;

        this.state.slice115 = this.state.slice92 & ~this.state.slice19;
        this.state.slice115 = this.state.slice116 ^ this.state.slice115;

        this.state.slice95 = this.state.slice19 | this.state.slice91;
        this.state.slice95 = this.state.slice3 ^ this.state.slice95;
        this.state.slice108 = this.state.slice95 ^ this.state.slice108;

        this.state.slice95 = this.state.slice35 & ~this.state.slice19;
        this.state.slice95 = this.state.slice92 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & this.state.slice11;

        this.state.slice159 = this.state.slice19 | this.state.slice35;
        this.state.slice159 = this.state.slice91 ^ this.state.slice159;
        this.state.slice159 = this.state.slice11 | this.state.slice159;

        this.state.slice142 = this.state.slice19 | this.state.slice35;
        this.state.slice151 = this.state.slice116 ^ this.state.slice19;
        this.state.slice151 = this.state.slice11 & ~this.state.slice151;
        this.state.slice151 = this.state.slice142 ^ this.state.slice151;
        this.state.slice151 = this.state.slice57 | this.state.slice151;

        this.state.slice142 = this.state.slice3 & ~this.state.slice19;
        this.state.slice142 = this.state.slice11 | this.state.slice142;

        this.state.slice103 = this.state.slice134 & ~this.state.slice19;
        // (slice134 & ~slice19) ^ slice134 reduces to slice134 & slice19. For slice134 = 0110 and
        // slice19 = 0011: 0100 ^ 0110 = 0010.
        this.state.slice103 = this.state.slice134 ^ this.state.slice103;
        this.state.slice126 = this.state.slice103 ^ this.state.slice126;
        this.state.slice126 = this.state.slice57 | this.state.slice126;

        this.state.slice107 = this.state.slice103 ^ this.state.slice107;
        this.state.slice107 = this.state.slice57 | this.state.slice107;

        this.state.slice95 = this.state.slice103 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & ~this.state.slice57;
        this.state.slice95 = this.state.slice19 ^ this.state.slice95;
        this.state.slice95 = this.state.slice27 & ~this.state.slice95;

        this.state.slice161 = this.state.slice103 ^ this.state.slice161;
        this.state.slice103 = this.state.slice11 | this.state.slice19;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice151 = this.state.slice27 & ~this.state.slice151;
        this.state.slice103 = this.state.slice116 & ~this.state.slice19;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & this.state.slice11;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice57 | this.state.slice103;
        this.state.slice136 = this.state.slice19 | this.state.slice91;
        // slice134's entry value was last read above in two places: the AND-NOT that fed slice107
        // and the identity just shown. Only after those reads may it be overwritten here.
        this.state.slice134 = this.state.slice134 & ~this.state.slice19;
        this.state.slice134 = this.state.slice92 ^ this.state.slice134;
        this.state.slice75 = this.state.slice134 ^ this.state.slice75;
        this.state.slice75 = this.state.slice75 & ~this.state.slice57;
        this.state.slice75 = this.state.slice162 ^ this.state.slice75;
        this.state.slice162 = this.state.slice125 & ~this.state.slice19;
        this.state.slice162 = this.state.slice3 ^ this.state.slice162;
        this.state.slice162 = this.state.slice162 & this.state.slice11;
        this.state.slice162 = this.state.slice136 ^ this.state.slice162;
        this.state.slice126 = this.state.slice162 ^ this.state.slice126;
        // slice116's entry value is last read just above, so reducing it in place here is safe for
        // those reads. It ends as slice91 ^ (slice116 & ~slice19), then feeds slice91, slice103,
        // slice151 and finally slice42.
        this.state.slice116 = this.state.slice116 & ~this.state.slice19;
        this.state.slice116 = this.state.slice91 ^ this.state.slice116;
        this.state.slice91 = this.state.slice11 & ~this.state.slice116;
        this.state.slice91 = this.state.slice115 ^ this.state.slice91;
        this.state.slice103 = this.state.slice91 ^ this.state.slice103;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice42 = this.state.slice151 ^ this.state.slice42;
        this.state.slice142 = this.state.slice116 ^ this.state.slice142;
        this.state.slice107 = this.state.slice142 ^ this.state.slice107;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice38 = this.state.slice95 ^ this.state.slice38;

        this.state.slice163 = this.state.slice19 | this.state.slice163;
        this.state.slice163 = this.state.slice125 ^ this.state.slice163;
        this.state.slice159 = this.state.slice163 ^ this.state.slice159;
        this.state.slice159 = this.state.slice159 & ~this.state.slice57;
        this.state.slice159 = this.state.slice161 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & ~this.state.slice159;
        this.state.slice159 = this.state.slice126 ^ this.state.slice159;
        // slice24 is written only here. The long group after it combines slice24 with slice2,
        // slice135, slice149, slice32 and slice0.
        this.state.slice24 = this.state.slice159 ^ this.state.slice24;

        this.state.slice159 = this.state.slice2 | this.state.slice24;
        // slice93 still holds slice135 | slice2 from earlier, so it becomes (slice2 | slice24) ^
        // (slice135 | slice2). slice159 then widens to slice135 | slice2 | slice24 | slice149.
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice158 = this.state.slice93 ^ this.state.slice158;
        this.state.slice158 = this.state.slice32 & ~this.state.slice158;
        this.state.slice159 = this.state.slice135 | this.state.slice159;
        this.state.slice159 = this.state.slice149 | this.state.slice159;

        // slice89 here equals slice16 | slice32, and slice120 is slice16 & ~slice32. So this gives
        // slice32 ^ (slice24 & (slice16 | slice32)), and slice161 gets slice24 & slice16 &
        // ~slice32.
        this.state.slice89 = this.state.slice24 & this.state.slice89;
        this.state.slice89 = this.state.slice32 ^ this.state.slice89;
        this.state.slice126 = this.state.slice135 | this.state.slice24;
        this.state.slice161 = this.state.slice24 & this.state.slice120;
        this.state.slice125 = this.state.slice2 ^ this.state.slice24;
        this.state.slice95 = this.state.slice149 | this.state.slice125;
        this.state.slice107 = this.state.slice125 & ~this.state.slice135;
        this.state.slice107 = this.state.slice2 ^ this.state.slice107;
        this.state.slice142 = this.state.slice125 ^ this.state.slice135;
        this.state.slice116 = this.state.slice125 & ~this.state.slice135;
        this.state.slice151 = this.state.slice24 & this.state.slice32;
        this.state.slice151 = this.state.slice0 | this.state.slice151;
        this.state.slice151 = this.state.slice89 ^ this.state.slice151;
        this.state.slice89 = this.state.slice2 & ~this.state.slice24;
        this.state.slice103 = this.state.slice89 & ~this.state.slice135;
        this.state.slice103 = this.state.slice103 & ~this.state.slice149;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice32 & ~this.state.slice159;
        this.state.slice91 = this.state.slice89 | this.state.slice24;
        this.state.slice115 = this.state.slice91 ^ this.state.slice135;
        this.state.slice103 = this.state.slice115 ^ this.state.slice103;
        this.state.slice89 = this.state.slice89 & ~this.state.slice149;
        this.state.slice89 = this.state.slice93 ^ this.state.slice89;
        this.state.slice89 = this.state.slice32 & this.state.slice89;
        this.state.slice89 = this.state.slice103 ^ this.state.slice89;
        // slice103 takes slice24 & slice2. Several masked copies of it, with slice135 or slice149
        // cleared, then feed slice93, slice95 and slice159 in turn.
        this.state.slice103 = this.state.slice24 & this.state.slice2;
        this.state.slice93 = this.state.slice103 & ~this.state.slice149;
        this.state.slice93 = this.state.slice107 ^ this.state.slice93;
        this.state.slice93 = this.state.slice32 & ~this.state.slice93;
        this.state.slice115 = this.state.slice103 & ~this.state.slice135;
        this.state.slice115 = this.state.slice103 ^ this.state.slice115;
        this.state.slice95 = this.state.slice115 ^ this.state.slice95;
        this.state.slice95 = this.state.slice32 & ~this.state.slice95;
        this.state.slice115 = this.state.slice115 & ~this.state.slice149;
        this.state.slice115 = this.state.slice126 ^ this.state.slice115;
        this.state.slice93 = this.state.slice115 ^ this.state.slice93;
        this.state.slice103 = this.state.slice149 | this.state.slice103;
        this.state.slice103 = this.state.slice142 ^ this.state.slice103;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        this.state.slice103 = this.state.slice164 ^ this.state.slice24;
        this.state.slice142 = this.state.slice24 & ~this.state.slice120;
        this.state.slice142 = this.state.slice150 ^ this.state.slice142;
        this.state.slice115 = this.state.slice24 & this.state.slice150;
        this.state.slice157 = this.state.slice115 ^ this.state.slice157;

        this.state.slice115 = this.state.slice24 & ~this.state.slice135;
        this.state.slice140 = this.state.slice24 ^ this.state.slice140;
        this.state.slice126 = this.state.slice149 & ~this.state.slice140;
        this.state.slice126 = this.state.slice107 ^ this.state.slice126;
        this.state.slice95 = this.state.slice126 ^ this.state.slice95;

        this.state.slice126 = this.state.slice24 & ~this.state.slice164;
        this.state.slice126 = this.state.slice164 ^ this.state.slice126;

        this.state.slice113 = this.state.slice24 & ~this.state.slice113;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        this.state.slice107 = this.state.slice24 & ~this.state.slice2;
        // slice24 & ~(slice24 & ~slice2) reduces to slice24 & slice2. For slice24 = 1100 and
        // slice2 = 1010: slice107 = 0100 and slice162 = 1000.
        this.state.slice162 = this.state.slice24 & ~this.state.slice107;
        this.state.slice136 = this.state.slice135 | this.state.slice162;
        this.state.slice136 = this.state.slice125 ^ this.state.slice136;
        this.state.slice136 = this.state.slice136 & ~this.state.slice149;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;

        this.state.slice158 = this.state.slice136 ^ this.state.slice158;
        this.state.slice116 = this.state.slice162 ^ this.state.slice116;
        this.state.slice115 = this.state.slice162 ^ this.state.slice115;
        this.state.slice162 = this.state.slice107 & ~this.state.slice135;
        this.state.slice162 = this.state.slice107 ^ this.state.slice162;
        this.state.slice136 = this.state.slice32 & ~this.state.slice162;
        this.state.slice140 = this.state.slice135 | this.state.slice107;
        this.state.slice140 = this.state.slice107 ^ this.state.slice140;
        this.state.slice140 = this.state.slice149 & ~this.state.slice140;
        this.state.slice140 = this.state.slice125 ^ this.state.slice140;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice140 = this.state.slice149 | this.state.slice107;
        this.state.slice140 = this.state.slice115 ^ this.state.slice140;
        this.state.slice140 = this.state.slice32 & this.state.slice140;
        this.state.slice140 = this.state.slice162 ^ this.state.slice140;
        this.state.slice107 = this.state.slice135 | this.state.slice107;
        this.state.slice107 = this.state.slice91 ^ this.state.slice107;
        this.state.slice107 = this.state.slice149 | this.state.slice107;
        this.state.slice107 = this.state.slice116 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 ^ this.state.slice32;

        // slice76 and slice79 still hold slice32 & ~slice16 and slice32 & slice16 from the slice32
        // group. Both ORs with slice0 that follow must read slice116 before the second one
        // overwrites it.
        this.state.slice116 = this.state.slice24 & ~this.state.slice76;
        this.state.slice116 = this.state.slice79 ^ this.state.slice116;
        this.state.slice91 = this.state.slice0 | this.state.slice116;
        this.state.slice91 = this.state.slice113 ^ this.state.slice91;
        this.state.slice116 = this.state.slice0 | this.state.slice116;
        this.state.slice116 = this.state.slice76 ^ this.state.slice116;
        this.state.slice113 = this.state.slice24 & ~this.state.slice32;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        this.state.slice113 = this.state.slice0 | this.state.slice113;
        this.state.slice113 = this.state.slice142 ^ this.state.slice113;
        this.state.slice79 = this.state.slice24 & ~this.state.slice79;
        this.state.slice79 = this.state.slice164 ^ this.state.slice79;
        this.state.slice79 = this.state.slice0 | this.state.slice79;
        this.state.slice79 = this.state.slice161 ^ this.state.slice79;
        this.state.slice161 = this.state.slice24 & ~this.state.slice32;
        // (slice24 & ~slice32) ^ slice32 reduces to slice24 | slice32. For slice24 = 1100 and
        // slice32 = 1010: 0100 ^ 1010 = 1110.
        this.state.slice161 = this.state.slice32 ^ this.state.slice161;
        this.state.slice164 = this.state.slice161 & ~this.state.slice0;
        this.state.slice164 = this.state.slice24 ^ this.state.slice164;
        this.state.slice161 = this.state.slice0 | this.state.slice161;
        this.state.slice76 = this.state.slice24 & this.state.slice76;
        this.state.slice76 = this.state.slice32 ^ this.state.slice76;
        this.state.slice161 = this.state.slice76 ^ this.state.slice161;
        this.state.slice142 = this.state.slice0 | this.state.slice76;
        this.state.slice142 = this.state.slice103 ^ this.state.slice142;
        this.state.slice120 = this.state.slice24 & ~this.state.slice32;
        this.state.slice120 = this.state.slice0 | this.state.slice120;
        this.state.slice120 = this.state.slice126 ^ this.state.slice120;
        this.state.slice150 = this.state.slice24 & this.state.slice150;
        this.state.slice150 = this.state.slice16 ^ this.state.slice150;
        this.state.slice150 = this.state.slice0 & this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;

        this.state.slice87 = this.state.slice163 ^ this.state.slice87;
        this.state.slice87 = this.state.slice57 | this.state.slice87;
        this.state.slice87 = this.state.slice108 ^ this.state.slice87;
        this.state.slice87 = this.state.slice87 & this.state.slice27;
        this.state.slice87 = this.state.slice75 ^ this.state.slice87;
        this.state.slice44 = this.state.slice87 ^ this.state.slice44;
        // From slice44, slice6 and slice28: slice87 = slice44 & ~slice6, slice75 = slice6 &
        // ~slice44, slice103 is the XOR, slice162 the AND, and slice115 reduces to slice6 &
        // ~slice44. slice163 and slice75 take the same masked value, and the two are then changed
        // in different ways.
        this.state.slice87 = this.state.slice44 & ~this.state.slice6;
        this.state.slice75 = this.state.slice6 & ~this.state.slice44;
        this.state.slice108 = this.state.slice75 & ~this.state.slice28;
        this.state.slice108 = this.state.slice75 ^ this.state.slice108;
        this.state.slice108 = this.state.slice108 & ~this.state.slice36;
        this.state.slice75 = this.state.slice75 & ~this.state.slice28;
        this.state.slice75 = this.state.slice87 ^ this.state.slice75;
        this.state.slice163 = this.state.slice75 & ~this.state.slice36;
        this.state.slice75 = this.state.slice75 & ~this.state.slice36;
        this.state.slice103 = this.state.slice44 ^ this.state.slice6;
        this.state.slice126 = this.state.slice103 & ~this.state.slice28;
        this.state.slice162 = this.state.slice44 & this.state.slice6;
        this.state.slice115 = this.state.slice6 & ~this.state.slice162;
        this.state.slice71 = this.state.slice115 ^ this.state.slice71;
        this.state.slice125 = this.state.slice28 | this.state.slice115;
        this.state.slice125 = this.state.slice87 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 ^ this.state.slice36;
        this.state.slice111 = this.state.slice115 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 & ~this.state.slice36;
        this.state.slice75 = this.state.slice111 ^ this.state.slice75;
        this.state.slice13 = this.state.slice162 ^ this.state.slice13;
        this.state.slice160 = this.state.slice13 ^ this.state.slice160;

        this.state.slice92 = this.state.slice162 & ~this.state.slice28;
        this.state.slice92 = this.state.slice92 & ~this.state.slice36;
        this.state.slice92 = this.state.slice115 ^ this.state.slice92;
        this.state.slice115 = this.state.slice28 | this.state.slice162;
        this.state.slice67 = this.state.slice6 | this.state.slice44;
        this.state.slice114 = this.state.slice67 & ~this.state.slice28;
        this.state.slice123 = this.state.slice28 | this.state.slice67;
        // (slice28 | slice67) ^ slice67 reduces to slice28 & ~slice67. slice67 here is slice6 |
        // slice44, so slice123 becomes slice36 ^ (slice28 & ~(slice6 | slice44)).
        this.state.slice123 = this.state.slice67 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 ^ this.state.slice36;
        this.state.slice59 = this.state.slice28 | this.state.slice67;
        this.state.slice59 = this.state.slice87 ^ this.state.slice59;
        // The slice6 | slice36 value parked in slice72 long before is consumed here, after which
        // slice72 serves as a scratch slot again.
        this.state.slice72 = this.state.slice59 ^ this.state.slice72;
        this.state.slice59 = this.state.slice67 & ~this.state.slice28;
        this.state.slice59 = this.state.slice162 ^ this.state.slice59;
        this.state.slice59 = this.state.slice59 & ~this.state.slice36;
        this.state.slice87 = this.state.slice67 & ~this.state.slice6;
        this.state.slice163 = this.state.slice87 ^ this.state.slice163;
        this.state.slice126 = this.state.slice87 ^ this.state.slice126;
        this.state.slice128 = this.state.slice126 ^ this.state.slice128;
        this.state.slice126 = this.state.slice36 & ~this.state.slice126;
        this.state.slice126 = this.state.slice111 ^ this.state.slice126;
        this.state.slice111 = this.state.slice28 | this.state.slice87;
        this.state.slice111 = this.state.slice162 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 ^ this.state.slice134;
        this.state.slice114 = this.state.slice87 ^ this.state.slice114;
        this.state.slice114 = this.state.slice36 | this.state.slice114;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice67 = this.state.slice28 | this.state.slice67;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        this.state.slice59 = this.state.slice67 ^ this.state.slice59;

        // slice48's earlier value, XORed up near the start, is replaced here by slice69 ^ (slice78
        // & slice48). It is then folded into slice86 and from there into slice1.
        this.state.slice48 = this.state.slice78 & this.state.slice48;
        this.state.slice48 = this.state.slice69 ^ this.state.slice48;
        this.state.slice86 = this.state.slice48 | this.state.slice86;
        this.state.slice86 = this.state.slice131 ^ this.state.slice86;

        this.state.slice1 = this.state.slice86 ^ this.state.slice1;

        // From slice1 and slice17: slice86 = slice17 & slice1, and slice131 reduces to slice17 &
        // ~slice1 before being ORed with slice25 and masked with slice33. slice73 still holds
        // slice25 | slice17 when slice86 is XORed into it.
        this.state.slice86 = this.state.slice17 & this.state.slice1;
        this.state.slice131 = this.state.slice17 & ~this.state.slice86;
        this.state.slice131 = this.state.slice25 | this.state.slice131;
        this.state.slice131 = this.state.slice33 & this.state.slice131;
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        this.state.slice133 = this.state.slice73 ^ this.state.slice133;
        this.state.slice133 = this.state.slice63 | this.state.slice133;
        this.state.slice73 = this.state.slice86 & ~this.state.slice25;
        // (slice86 & ~slice25) ^ slice86 reduces to slice86 & slice25. For slice86 = 1100 and
        // slice25 = 1010 the result is 1000.
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice86 = this.state.slice33 & this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        this.state.slice48 = this.state.slice1 ^ this.state.slice17;
        this.state.slice69 = this.state.slice25 | this.state.slice48;

        this.state.slice78 = this.state.slice25 | this.state.slice48;
        // (slice25 | slice48) ^ slice48 is slice25 & ~slice48. Two statements later, (slice48 &
        // ~slice25) ^ slice48 gives slice48 & slice25.
        this.state.slice78 = this.state.slice48 ^ this.state.slice78;
        this.state.slice78 = this.state.slice33 & ~this.state.slice78;
        this.state.slice67 = this.state.slice48 & ~this.state.slice25;
        this.state.slice67 = this.state.slice48 ^ this.state.slice67;
        this.state.slice86 = this.state.slice67 ^ this.state.slice86;
        this.state.slice131 = this.state.slice67 ^ this.state.slice131;

        this.state.slice85 = this.state.slice48 ^ this.state.slice85;
        this.state.slice78 = this.state.slice85 ^ this.state.slice78;
        this.state.slice78 = this.state.slice9 | this.state.slice78;
        this.state.slice78 = this.state.slice131 ^ this.state.slice78;
        this.state.slice78 = this.state.slice63 | this.state.slice78;
        this.state.slice131 = this.state.slice33 & this.state.slice85;
        this.state.slice85 = this.state.slice85 & ~this.state.slice33;

        this.state.slice48 = this.state.slice25 | this.state.slice48;
        this.state.slice48 = this.state.slice1 ^ this.state.slice48;
        this.state.slice67 = this.state.slice1 & ~this.state.slice17;
        this.state.slice67 = this.state.slice67 ^ this.state.slice25;
        this.state.slice85 = this.state.slice67 ^ this.state.slice85;
        this.state.slice103 = this.state.slice25 | this.state.slice1;
        this.state.slice103 = this.state.slice33 & ~this.state.slice103;
        this.state.slice103 = this.state.slice48 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & ~this.state.slice9;
        this.state.slice48 = this.state.slice1 | this.state.slice17;
        this.state.slice13 = this.state.slice33 & this.state.slice48;
        this.state.slice13 = this.state.slice67 ^ this.state.slice13;
        this.state.slice103 = this.state.slice13 ^ this.state.slice103;
        // (slice1 | slice17) & ~slice17 reduces to slice1 & ~slice17, which is then XORed into
        // slice131.
        this.state.slice48 = this.state.slice48 & ~this.state.slice17;
        this.state.slice131 = this.state.slice48 ^ this.state.slice131;
        this.state.slice131 = this.state.slice9 | this.state.slice131;
        this.state.slice131 = this.state.slice86 ^ this.state.slice131;
        this.state.slice131 = this.state.slice63 & this.state.slice131;
        this.state.slice65 = this.state.slice1 | this.state.slice65;
        this.state.slice65 = this.state.slice97 ^ this.state.slice65;
        this.state.slice60 = this.state.slice65 ^ this.state.slice60;

        // slice60 is written only in the statement above. The group below derives slice3, slice23
        // and slice5 from slice60 and slice22.
        this.state.slice65 = this.state.slice38 | this.state.slice60;
        this.state.slice128 = this.state.slice60 & ~this.state.slice128;
        this.state.slice128 = this.state.slice75 ^ this.state.slice128;
        this.state.slice71 = this.state.slice60 & this.state.slice71;
        this.state.slice71 = this.state.slice108 ^ this.state.slice71;
        this.state.slice71 = this.state.slice71 | this.state.slice52;
        this.state.slice108 = this.state.slice60 & ~this.state.slice22;
        this.state.slice75 = this.state.slice22 | this.state.slice108;
        this.state.slice94 = this.state.slice60 & ~this.state.slice94;
        this.state.slice94 = this.state.slice134 ^ this.state.slice94;
        this.state.slice115 = this.state.slice60 & ~this.state.slice115;
        this.state.slice115 = this.state.slice163 ^ this.state.slice115;
        this.state.slice115 = this.state.slice52 | this.state.slice115;
        this.state.slice163 = this.state.slice22 | this.state.slice60;
        this.state.slice92 = this.state.slice60 & this.state.slice92;
        this.state.slice92 = this.state.slice125 ^ this.state.slice92;
        this.state.slice71 = this.state.slice92 ^ this.state.slice71;
        this.state.slice3 = this.state.slice71 ^ this.state.slice3;

        this.state.slice59 = this.state.slice60 & ~this.state.slice59;
        this.state.slice59 = this.state.slice126 ^ this.state.slice59;
        this.state.slice115 = this.state.slice59 ^ this.state.slice115;
        this.state.slice115 = this.state.slice115 ^ this.state.slice17;
        this.state.slice59 = this.state.slice60 & this.state.slice22;

        // slice59 gets slice60 & slice22, slice126 gets slice22 & ~slice60, and slice92 becomes
        // slice22 & ~(slice22 & ~slice60), which is slice22 & slice60.
        this.state.slice126 = this.state.slice22 & ~this.state.slice60;
        this.state.slice71 = this.state.slice38 & ~this.state.slice126;
        this.state.slice92 = this.state.slice22 & ~this.state.slice126;
        this.state.slice72 = this.state.slice60 & this.state.slice72;
        this.state.slice72 = this.state.slice123 ^ this.state.slice72;
        this.state.slice72 = this.state.slice52 | this.state.slice72;
        this.state.slice72 = this.state.slice94 ^ this.state.slice72;
        this.state.slice23 = this.state.slice72 ^ this.state.slice23;
        this.state.slice160 = this.state.slice60 & this.state.slice160;
        this.state.slice160 = this.state.slice114 ^ this.state.slice160;
        this.state.slice160 = this.state.slice160 & ~this.state.slice52;
        this.state.slice160 = this.state.slice128 ^ this.state.slice160;
        this.state.slice5 = this.state.slice160 ^ this.state.slice5;
        this.state.slice160 = this.state.slice60 ^ this.state.slice22;

        this.state.slice127 = this.state.slice1 | this.state.slice127;
        this.state.slice127 = this.state.slice80 ^ this.state.slice127;
        this.state.slice10 = this.state.slice127 ^ this.state.slice10;
        this.state.slice127 = this.state.slice1 & ~this.state.slice25;
        this.state.slice127 = this.state.slice17 ^ this.state.slice127;
        this.state.slice73 = this.state.slice127 ^ this.state.slice73;
        this.state.slice127 = this.state.slice25 | this.state.slice1;
        // (slice25 | slice1) ^ slice1 reduces to slice25 & ~slice1. For slice25 = 1100 and slice1
        // = 1010: 1110 ^ 1010 = 0100.
        this.state.slice127 = this.state.slice1 ^ this.state.slice127;
        this.state.slice80 = this.state.slice33 & ~this.state.slice127;
        this.state.slice80 = this.state.slice69 ^ this.state.slice80;
        this.state.slice80 = this.state.slice9 | this.state.slice80;
        this.state.slice137 = this.state.slice1 | this.state.slice137;
        this.state.slice137 = this.state.slice152 ^ this.state.slice137;
        this.state.slice8 = this.state.slice137 ^ this.state.slice8;
        // Each term below is ANDed with slice8 and combined with a value from the slice24 and
        // slice32 groups, then masked by slice62. The results feed slice41, slice27, slice31 and
        // slice84.
        this.state.slice151 = this.state.slice8 & this.state.slice151;
        this.state.slice151 = this.state.slice116 ^ this.state.slice151;
        this.state.slice151 = this.state.slice62 & this.state.slice151;
        this.state.slice157 = this.state.slice8 & this.state.slice157;
        this.state.slice157 = this.state.slice79 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 | this.state.slice62;
        this.state.slice76 = this.state.slice8 & this.state.slice76;
        this.state.slice76 = this.state.slice139 ^ this.state.slice76;
        this.state.slice76 = this.state.slice62 | this.state.slice76;
        this.state.slice120 = this.state.slice8 & this.state.slice120;
        this.state.slice120 = this.state.slice91 ^ this.state.slice120;
        this.state.slice120 = this.state.slice120 & ~this.state.slice62;
        this.state.slice161 = this.state.slice8 & this.state.slice161;
        this.state.slice161 = this.state.slice113 ^ this.state.slice161;
        this.state.slice76 = this.state.slice161 ^ this.state.slice76;
        this.state.slice41 = this.state.slice76 ^ this.state.slice41;
        this.state.slice164 = this.state.slice8 & ~this.state.slice164;
        this.state.slice164 = this.state.slice142 ^ this.state.slice164;
        this.state.slice157 = this.state.slice164 ^ this.state.slice157;
        this.state.slice27 = this.state.slice157 ^ this.state.slice27;
        // (slice5 & ~slice27) ^ slice5 reduces to slice5 & slice27. slice142 takes the OR, slice76
        // the XOR, and slice161 slice5 & ~slice27.
        this.state.slice157 = this.state.slice5 & ~this.state.slice27;
        this.state.slice157 = this.state.slice5 ^ this.state.slice157;
        this.state.slice142 = this.state.slice27 | this.state.slice5;
        this.state.slice76 = this.state.slice5 ^ this.state.slice27;
        this.state.slice161 = this.state.slice5 & ~this.state.slice27;
        this.state.slice151 = this.state.slice164 ^ this.state.slice151;
        this.state.slice31 = this.state.slice151 ^ this.state.slice31;

        this.state.slice110 = this.state.slice8 & this.state.slice110;
        this.state.slice110 = this.state.slice150 ^ this.state.slice110;
        this.state.slice120 = this.state.slice110 ^ this.state.slice120;
        this.state.slice84 = this.state.slice120 ^ this.state.slice84;
        this.state.slice120 = this.state.slice5 | this.state.slice84;
        this.state.slice110 = this.state.slice5 & ~this.state.slice84;
        this.state.slice64 = this.state.slice64 & ~this.state.slice1;
        this.state.slice64 = this.state.slice145 ^ this.state.slice64;
        this.state.slice58 = this.state.slice64 ^ this.state.slice58;
        // From slice58 and slice34: slice145 is the XOR, slice151 = slice34 & ~slice58, slice164
        // and slice113 are the OR, slice91 = slice58 & ~slice34, and slice139 reduces to slice58 &
        // slice34. slice34 here is the value XORed in after the slice96 term.
        this.state.slice64 = this.state.slice42 & this.state.slice58;
        this.state.slice145 = this.state.slice34 ^ this.state.slice58;
        this.state.slice150 = this.state.slice42 & this.state.slice145;
        this.state.slice151 = this.state.slice34 & ~this.state.slice58;
        this.state.slice164 = this.state.slice58 | this.state.slice151;
        this.state.slice113 = this.state.slice34 | this.state.slice58;
        this.state.slice91 = this.state.slice58 & ~this.state.slice34;
        this.state.slice139 = this.state.slice58 & ~this.state.slice91;
        this.state.slice79 = this.state.slice50 & ~this.state.slice91;
        this.state.slice116 = this.state.slice1 & ~this.state.slice25;
        this.state.slice137 = this.state.slice116 & ~this.state.slice33;
        this.state.slice137 = this.state.slice9 | this.state.slice137;
        this.state.slice137 = this.state.slice85 ^ this.state.slice137;
        this.state.slice133 = this.state.slice137 ^ this.state.slice133;
        this.state.slice40 = this.state.slice133 ^ this.state.slice40;
        this.state.slice140 = this.state.slice40 & ~this.state.slice140;
        this.state.slice140 = this.state.slice136 ^ this.state.slice140;
        // This is the second XOR into slice15. Only the three masks with slice23 and slice31 right
        // after it read the new value.
        this.state.slice15 = this.state.slice140 ^ this.state.slice15;
        this.state.slice140 = this.state.slice15 & ~this.state.slice23;
        this.state.slice136 = this.state.slice31 | this.state.slice15;
        this.state.slice133 = this.state.slice15 & this.state.slice23;

        this.state.slice89 = this.state.slice40 & ~this.state.slice89;
        this.state.slice89 = this.state.slice158 ^ this.state.slice89;
        this.state.slice89 = this.state.slice89 ^ this.state.slice1;
        this.state.slice158 = this.state.slice89 & this.state.slice115;
        this.state.slice95 = this.state.slice40 & ~this.state.slice95;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        // This is the second XOR into slice37, and the statement after it is the second into
        // slice19. Only the reads that follow them see these values: the masks with slice5,
        // slice27 and slice21.
        this.state.slice37 = this.state.slice95 ^ this.state.slice37;
        this.state.slice95 = this.state.slice37 & ~this.state.slice5;
        this.state.slice107 = this.state.slice5 | this.state.slice37;
        this.state.slice93 = this.state.slice40 & this.state.slice93;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice19 = this.state.slice93 ^ this.state.slice19;
        this.state.slice93 = this.state.slice19 & ~this.state.slice27;
        this.state.slice159 = this.state.slice27 | this.state.slice19;
        this.state.slice116 = this.state.slice33 & this.state.slice116;
        this.state.slice116 = this.state.slice127 ^ this.state.slice116;
        this.state.slice116 = this.state.slice9 | this.state.slice116;
        this.state.slice116 = this.state.slice73 ^ this.state.slice116;
        this.state.slice131 = this.state.slice116 ^ this.state.slice131;
        this.state.slice26 = this.state.slice131 ^ this.state.slice26;
        // slice113 still holds slice34 | slice58, so slice131 first gets slice42 & slice26 &
        // ~(slice34 | slice58). Then slice113 ^ slice26 is XORed into it.
        this.state.slice131 = this.state.slice26 & ~this.state.slice113;
        this.state.slice131 = this.state.slice42 & this.state.slice131;
        this.state.slice73 = this.state.slice26 & ~this.state.slice58;
        this.state.slice73 = this.state.slice42 | this.state.slice73;
        this.state.slice113 = this.state.slice113 ^ this.state.slice26;
        this.state.slice131 = this.state.slice113 ^ this.state.slice131;
        this.state.slice127 = this.state.slice26 & this.state.slice34;
        this.state.slice127 = this.state.slice58 ^ this.state.slice127;
        this.state.slice127 = this.state.slice42 & this.state.slice127;
        this.state.slice137 = this.state.slice26 & ~this.state.slice91;
        this.state.slice137 = this.state.slice151 ^ this.state.slice137;
        this.state.slice85 = this.state.slice42 & this.state.slice137;
        this.state.slice85 = this.state.slice139 ^ this.state.slice85;

        this.state.slice152 = this.state.slice26 & this.state.slice164;
        this.state.slice152 = this.state.slice34 ^ this.state.slice152;
        this.state.slice64 = this.state.slice152 ^ this.state.slice64;
        this.state.slice64 = this.state.slice50 & this.state.slice64;
        this.state.slice152 = this.state.slice135 | this.state.slice26;
        this.state.slice69 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice2 | this.state.slice152;
        // slice26 ^ (slice2 | slice135 | slice26) reduces to (slice2 | slice135) & ~slice26. For
        // slice26 = 1100 and slice2 | slice135 = 1010: 1110 ^ 1100 = 0010.
        this.state.slice152 = this.state.slice26 ^ this.state.slice152;
        this.state.slice128 = this.state.slice26 & ~this.state.slice34;
        this.state.slice128 = this.state.slice145 ^ this.state.slice128;
        this.state.slice114 = this.state.slice42 & this.state.slice128;
        this.state.slice128 = this.state.slice128 & ~this.state.slice42;
        this.state.slice72 = this.state.slice26 & ~this.state.slice139;
        this.state.slice72 = this.state.slice58 ^ this.state.slice72;
        this.state.slice94 = this.state.slice26 & this.state.slice135;
        this.state.slice123 = this.state.slice94 & ~this.state.slice34;
        this.state.slice123 = this.state.slice118 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 & ~this.state.slice105;
        this.state.slice125 = this.state.slice94 & ~this.state.slice2;
        this.state.slice134 = this.state.slice94 ^ this.state.slice2;
        this.state.slice134 = this.state.slice134 | this.state.slice34;
        this.state.slice134 = this.state.slice94 ^ this.state.slice134;
        this.state.slice134 = this.state.slice105 | this.state.slice134;
        this.state.slice97 = this.state.slice26 & ~this.state.slice91;
        this.state.slice97 = this.state.slice91 ^ this.state.slice97;
        this.state.slice97 = this.state.slice97 & ~this.state.slice42;
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice79 = this.state.slice97 ^ this.state.slice79;
        this.state.slice97 = this.state.slice135 ^ this.state.slice26;
        this.state.slice69 = this.state.slice97 ^ this.state.slice69;
        this.state.slice137 = this.state.slice34 & this.state.slice69;
        this.state.slice137 = this.state.slice105 | this.state.slice137;
        this.state.slice69 = this.state.slice34 & ~this.state.slice69;
        this.state.slice86 = this.state.slice2 | this.state.slice97;
        this.state.slice48 = this.state.slice86 | this.state.slice34;
        this.state.slice48 = this.state.slice152 ^ this.state.slice48;
        this.state.slice134 = this.state.slice48 ^ this.state.slice134;
        this.state.slice134 = this.state.slice10 & this.state.slice134;
        this.state.slice86 = this.state.slice86 & ~this.state.slice34;

        this.state.slice48 = this.state.slice26 & ~this.state.slice135;
        this.state.slice96 = this.state.slice48 ^ this.state.slice96;
        this.state.slice96 = this.state.slice96 & ~this.state.slice105;
        this.state.slice152 = this.state.slice48 ^ this.state.slice2;
        this.state.slice48 = this.state.slice26 & ~this.state.slice48;
        this.state.slice48 = this.state.slice2 | this.state.slice48;
        this.state.slice48 = this.state.slice94 ^ this.state.slice48;
        this.state.slice48 = this.state.slice34 & ~this.state.slice48;
        this.state.slice48 = this.state.slice97 ^ this.state.slice48;
        this.state.slice13 = this.state.slice26 & this.state.slice91;
        this.state.slice13 = this.state.slice91 ^ this.state.slice13;
        this.state.slice13 = this.state.slice42 & ~this.state.slice13;
        this.state.slice13 = this.state.slice113 ^ this.state.slice13;
        this.state.slice64 = this.state.slice13 ^ this.state.slice64;
        this.state.slice13 = this.state.slice26 & ~this.state.slice34;
        this.state.slice13 = this.state.slice58 ^ this.state.slice13;
        this.state.slice128 = this.state.slice13 ^ this.state.slice128;
        this.state.slice128 = this.state.slice50 & ~this.state.slice128;
        this.state.slice113 = this.state.slice42 & ~this.state.slice13;
        this.state.slice113 = this.state.slice72 ^ this.state.slice113;
        this.state.slice113 = this.state.slice50 & this.state.slice113;
        this.state.slice72 = this.state.slice26 & ~this.state.slice145;
        this.state.slice72 = this.state.slice145 ^ this.state.slice72;
        this.state.slice150 = this.state.slice72 ^ this.state.slice150;
        this.state.slice150 = this.state.slice50 & ~this.state.slice150;
        this.state.slice150 = this.state.slice85 ^ this.state.slice150;
        this.state.slice150 = this.state.slice4 | this.state.slice150;
        this.state.slice72 = this.state.slice42 & ~this.state.slice72;
        this.state.slice85 = this.state.slice26 & ~this.state.slice151;
        this.state.slice85 = this.state.slice145 ^ this.state.slice85;
        this.state.slice85 = this.state.slice42 | this.state.slice85;
        this.state.slice85 = this.state.slice13 ^ this.state.slice85;
        this.state.slice113 = this.state.slice85 ^ this.state.slice113;
        this.state.slice150 = this.state.slice113 ^ this.state.slice150;
        // This is the second XOR into slice7. slice136 still holds slice31 | slice15 from the mask
        // after the second slice15 XOR.
        this.state.slice7 = this.state.slice150 ^ this.state.slice7;
        this.state.slice136 = this.state.slice7 & this.state.slice136;
        this.state.slice150 = this.state.slice26 & ~this.state.slice34;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice139 = this.state.slice42 & ~this.state.slice150;
        this.state.slice139 = this.state.slice150 ^ this.state.slice139;
        this.state.slice150 = this.state.slice26 & this.state.slice58;
        this.state.slice150 = this.state.slice145 ^ this.state.slice150;
        this.state.slice145 = this.state.slice42 & this.state.slice150;
        this.state.slice145 = this.state.slice34 ^ this.state.slice145;
        this.state.slice145 = this.state.slice50 & this.state.slice145;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice145 = this.state.slice4 | this.state.slice145;
        this.state.slice73 = this.state.slice150 ^ this.state.slice73;
        this.state.slice128 = this.state.slice73 ^ this.state.slice128;
        this.state.slice145 = this.state.slice128 ^ this.state.slice145;
        this.state.slice21 = this.state.slice145 ^ this.state.slice21;

        this.state.slice145 = this.state.slice37 & ~this.state.slice21;
        // slice37 & ~(slice37 & ~slice21) reduces to slice37 & slice21. These masks use the
        // slice21 written just above and the second slice37 value.
        this.state.slice128 = this.state.slice37 & ~this.state.slice145;
        this.state.slice107 = this.state.slice145 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice84;
        this.state.slice107 = this.state.slice21 ^ this.state.slice107;

        this.state.slice73 = this.state.slice5 | this.state.slice145;
        this.state.slice73 = this.state.slice37 ^ this.state.slice73;
        this.state.slice73 = this.state.slice84 | this.state.slice73;

        this.state.slice150 = this.state.slice5 | this.state.slice145;
        this.state.slice127 = this.state.slice145 & ~this.state.slice5;
        this.state.slice113 = this.state.slice21 & ~this.state.slice37;
        this.state.slice85 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice128 ^ this.state.slice13;
        // slice37 | (slice21 & ~slice37) reduces to slice37 | slice21. Clearing lanes where slice5
        // is 1 and XORing with slice21 then gives slice21 ^ ((slice37 | slice21) & ~slice5).
        this.state.slice128 = this.state.slice37 | this.state.slice113;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice85 = this.state.slice84 | this.state.slice85;
        this.state.slice128 = this.state.slice128 & ~this.state.slice5;
        this.state.slice128 = this.state.slice21 ^ this.state.slice128;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;

        this.state.slice113 = this.state.slice113 & ~this.state.slice5;
        this.state.slice113 = this.state.slice145 ^ this.state.slice113;
        this.state.slice110 = this.state.slice113 ^ this.state.slice110;
        this.state.slice113 = this.state.slice37 | this.state.slice21;
        this.state.slice95 = this.state.slice113 ^ this.state.slice95;
        this.state.slice113 = this.state.slice84 & ~this.state.slice95;
        this.state.slice113 = this.state.slice21 ^ this.state.slice113;
        this.state.slice73 = this.state.slice95 ^ this.state.slice73;
        this.state.slice95 = this.state.slice21 ^ this.state.slice5;
        this.state.slice145 = this.state.slice95 | this.state.slice84;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice95 = this.state.slice95 | this.state.slice84;
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;
        this.state.slice13 = this.state.slice21 ^ this.state.slice37;
        this.state.slice150 = this.state.slice13 ^ this.state.slice150;
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;
        this.state.slice150 = this.state.slice26 & this.state.slice164;
        this.state.slice72 = this.state.slice150 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & this.state.slice72;
        this.state.slice72 = this.state.slice131 ^ this.state.slice72;
        this.state.slice72 = this.state.slice72 & ~this.state.slice4;
        this.state.slice72 = this.state.slice79 ^ this.state.slice72;
        this.state.slice57 = this.state.slice72 ^ this.state.slice57;
        // These use slice57 just XORed and slice41 as updated by slice76. slice72 and slice79 both
        // get slice57 & ~slice41, slice131, slice150 and slice128 all get slice57 & slice41, and
        // slice127 gets slice3 & (slice41 ^ slice57).
        this.state.slice72 = this.state.slice57 & ~this.state.slice41;
        this.state.slice79 = this.state.slice57 & ~this.state.slice41;
        this.state.slice131 = this.state.slice57 & this.state.slice41;
        this.state.slice150 = this.state.slice57 & this.state.slice41;
        this.state.slice13 = this.state.slice57 & this.state.slice3;
        this.state.slice127 = this.state.slice41 ^ this.state.slice57;
        this.state.slice127 = this.state.slice3 & this.state.slice127;
        this.state.slice128 = this.state.slice57 & this.state.slice41;
        this.state.slice164 = this.state.slice26 & this.state.slice164;
        this.state.slice164 = this.state.slice151 ^ this.state.slice164;
        this.state.slice114 = this.state.slice164 ^ this.state.slice114;
        this.state.slice114 = this.state.slice50 & ~this.state.slice114;
        this.state.slice114 = this.state.slice139 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice4;
        this.state.slice114 = this.state.slice64 ^ this.state.slice114;
        this.state.slice47 = this.state.slice114 ^ this.state.slice47;

        this.state.slice114 = this.state.slice135 & ~this.state.slice26;
        // (slice135 & ~slice26) | slice26 reduces to slice135 | slice26. slice114 keeps slice135 &
        // ~slice26 for the statements below.
        this.state.slice64 = this.state.slice114 | this.state.slice26;
        this.state.slice139 = this.state.slice64 & ~this.state.slice2;
        this.state.slice139 = this.state.slice135 ^ this.state.slice139;
        this.state.slice86 = this.state.slice139 ^ this.state.slice86;
        this.state.slice137 = this.state.slice86 ^ this.state.slice137;
        this.state.slice134 = this.state.slice137 ^ this.state.slice134;
        this.state.slice134 = this.state.slice134 ^ this.state.slice25;
        this.state.slice137 = this.state.slice115 | this.state.slice134;
        this.state.slice86 = this.state.slice134 & ~this.state.slice115;
        this.state.slice164 = this.state.slice115 | this.state.slice134;
        this.state.slice151 = this.state.slice134 & ~this.state.slice115;
        this.state.slice69 = this.state.slice139 ^ this.state.slice69;
        this.state.slice64 = this.state.slice64 & ~this.state.slice2;
        this.state.slice64 = this.state.slice64 & ~this.state.slice34;
        this.state.slice64 = this.state.slice125 ^ this.state.slice64;
        this.state.slice64 = this.state.slice10 & ~this.state.slice64;
        this.state.slice141 = this.state.slice114 ^ this.state.slice141;
        this.state.slice141 = this.state.slice141 | this.state.slice34;
        this.state.slice141 = this.state.slice2 ^ this.state.slice141;
        this.state.slice141 = this.state.slice105 | this.state.slice141;
        this.state.slice125 = this.state.slice2 | this.state.slice114;
        this.state.slice125 = this.state.slice135 ^ this.state.slice125;
        this.state.slice91 = this.state.slice34 & this.state.slice125;
        this.state.slice91 = this.state.slice152 ^ this.state.slice91;
        this.state.slice91 = this.state.slice91 & ~this.state.slice105;
        this.state.slice91 = this.state.slice48 ^ this.state.slice91;
        this.state.slice125 = this.state.slice125 & ~this.state.slice34;
        this.state.slice125 = this.state.slice97 ^ this.state.slice125;
        this.state.slice141 = this.state.slice125 ^ this.state.slice141;
        this.state.slice125 = this.state.slice114 & ~this.state.slice2;
        // (slice114 & ~slice2) ^ slice114 reduces to slice114 & slice2, that is slice135 & slice2
        // & ~slice26.
        this.state.slice125 = this.state.slice114 ^ this.state.slice125;
        this.state.slice125 = this.state.slice34 & this.state.slice125;
        this.state.slice125 = this.state.slice118 ^ this.state.slice125;
        this.state.slice123 = this.state.slice125 ^ this.state.slice123;
        this.state.slice123 = this.state.slice10 & ~this.state.slice123;
        this.state.slice123 = this.state.slice91 ^ this.state.slice123;
        this.state.slice39 = this.state.slice123 ^ this.state.slice39;
        // slice123 and slice125 end as slice39 & ~slice31, slice118 and slice48 as slice39 &
        // slice31, and slice91 as slice31 ^ slice39. Since nothing follows, these are the values
        // the state holds when transform returns. For slice39 = 1100 and slice31 = 1010: 0100,
        // 1000, 0110.
        this.state.slice123 = this.state.slice39 & ~this.state.slice31;
        this.state.slice91 = this.state.slice31 ^ this.state.slice39;
        this.state.slice125 = this.state.slice39 & ~this.state.slice31;
        this.state.slice118 = this.state.slice39 & this.state.slice31;
        this.state.slice48 = this.state.slice39 & this.state.slice31;
        // slice114 is still slice135 & ~slice26 and slice97 is still slice135 ^ slice26, so
        // slice67 is left as (slice2 | (slice135 & ~slice26)) ^ slice135 ^ slice26.
        this.state.slice67 = this.state.slice2 | this.state.slice114;
        this.state.slice67 = this.state.slice97 ^ this.state.slice67;
    }
}
