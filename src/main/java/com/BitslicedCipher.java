/*
 * Runs one fixed boolean circuit over the slice fields of a shared CipherState. Each statement
 * combines two fields with XOR, AND, AND-NOT or OR and stores the result back into a field, and
 * the operators are bitwise, so bit position k of every result depends only on bit position k of
 * its inputs. BitslicedCipher keeps no data apart from the CipherState reference handed to its
 * constructor, and transform reads and rewrites that object's fields in one long straight-line
 * sequence. Many fields are first read as inputs, then reused as scratch registers, and some are
 * updated by XOR-ing a new term into their old value, so the statement order is part of the
 * result.
 */
package com;

/**
 * Code outside this class can only call the two-argument constructor, because the one-argument
 * constructor is private. Both constructors end up storing the same caller-supplied reference, so
 * no instance owns a CipherState of its own.
 */
final class BitslicedCipher implements BlockTransform {


    /**
     * The reference is final, but the object it points to is changed on every transform call.
     * Two instances built on the same CipherState share all slice values. transform reads and
     * writes many fields without any locking, so calls on one CipherState must not overlap.
     */
    private final CipherState state;

    /**
     * Stores the given CipherState by reference and does not copy it, so the caller keeps seeing
     * the slice values transform leaves behind.
     */
    private BitslicedCipher(CipherState cipherState) {
        // The final field is assigned exactly once, here. A null argument is accepted without
        // complaint and only surfaces as a NullPointerException at the first field access inside
        // transform.
        this.state = cipherState;
    }

    // The byte parameter only distinguishes this constructor from the private one.
    BitslicedCipher(CipherState cipherState, byte marker) {
        // Delegates to the private constructor, so the single assignment of the final field stays
        // in one place.
        this(cipherState);
    }

    /**
     * The body has no branches, loops or array accesses, so the same operations run in the same
     * order for every state. Its results are the values it writes into CipherState fields, and
     * later statements, and later callers of the shared state, read those values back.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {

        // Reads slice120 and slice160 as the caller, or an earlier call, left them. Both fields
        // are overwritten a few statements further down, so these first reads must stay ahead of
        // those writes.
        state.slice160 = state.slice120 ^ state.slice160;

        state.slice160 = state.slice160 ^ state.slice25;

        // slice148 now holds old slice120 ^ old slice160 ^ slice25 folded into its previous value.
        // Nothing writes it again until it is combined into slice90 much further down, so that
        // later step sees exactly this value.
        state.slice148 = state.slice160 ^ state.slice148;

        // Over two statements slice121 becomes slice150 ^ (slice25 & slice121). slice150 has to be
        // read before the next statement replaces it with slice1 ^ slice55.
        state.slice121 = state.slice25 & state.slice121;

        state.slice121 = state.slice150 ^ state.slice121;

        state.slice150 = state.slice1 ^ state.slice55;

        // From here slice160 is reused to hold slice1 ^ slice55 ^ slice39. It keeps that value
        // untouched until slice154 is rebuilt from it well below.
        state.slice160 = state.slice150 ^ state.slice39;

        state.slice120 = state.slice39 | state.slice150;

        // XOR-ing an OR with one of its own operands leaves the other operand's bits where that
        // operand is 0, so slice120 becomes slice39 & ~slice150. Example: slice39 = 1100 and
        // slice150 = 1010 give 1110 ^ 1010 = 0100, which equals 1100 & 0101.
        state.slice120 = state.slice150 ^ state.slice120;

        state.slice73 = state.slice120 ^ state.slice73;

        // The OR is computed again because slice120 was just overwritten by the AND-NOT result.
        // The chain then clears the lanes where slice63 is set, mixes in slice155 and folds the
        // result into slice145.
        state.slice120 = state.slice39 | state.slice150;

        state.slice120 = state.slice120 & ~state.slice63;

        state.slice120 = state.slice155 ^ state.slice120;

        state.slice145 = state.slice120 ^ state.slice145;

        // This chain builds slice73 ^ (slice47 | (slice138 ^ (slice63 | (slice55 ^ (slice1 &
        // ~slice39))))). slice138 and slice73 are read here before later statements reuse them as
        // scratch, so it must run first.
        state.slice120 = state.slice1 & ~state.slice39;

        state.slice120 = state.slice55 ^ state.slice120;

        state.slice120 = state.slice63 | state.slice120;

        state.slice120 = state.slice138 ^ state.slice120;

        state.slice120 = state.slice47 | state.slice120;

        state.slice120 = state.slice73 ^ state.slice120;

        // slice73 is rebuilt as slice121 ^ (slice63 & ~(slice147 ^ ((slice1 ^ slice17) &
        // slice25))), where slice121 is the value set at the top. slice147 is read here before it
        // becomes slice55 & slice1 below.
        state.slice73 = state.slice1 ^ state.slice17;

        state.slice73 = state.slice73 & state.slice25;

        state.slice73 = state.slice147 ^ state.slice73;

        state.slice73 = state.slice63 & ~state.slice73;

        state.slice73 = state.slice121 ^ state.slice73;

        // The new slice99 is folded into slice26 right away. Swapping these two statements would
        // fold the old slice99 into slice26 instead and change every later value derived from
        // slice26.
        state.slice99 = state.slice73 ^ state.slice99;

        state.slice26 = state.slice99 ^ state.slice26;

        // slice99 and slice73 now hold slice26 & ~slice42 and slice42 | slice26. Neither field is
        // written again until both are combined with terms derived from slice4 far below, so any
        // new write to either in between would change those results.
        state.slice99 = state.slice26 & ~state.slice42;

        state.slice73 = state.slice42 | state.slice26;

        // slice55 & slice1 is kept in slice147 as a shared term for the next few statements.
        // slice55 and slice1 stay unchanged until slice147 is reused again further down.
        state.slice147 = state.slice55 & state.slice1;

        state.slice138 = state.slice147 & state.slice63;

        state.slice138 = state.slice141 ^ state.slice138;

        state.slice138 = state.slice138 & ~state.slice47;

        // slice70 gains slice147 ^ slice135 and is then widened by OR with slice47. It is not read
        // again until it is combined with the rebuilt slice147 before slice8 is updated.
        state.slice135 = state.slice147 ^ state.slice135;

        state.slice70 = state.slice135 ^ state.slice70;

        state.slice70 = state.slice47 | state.slice70;

        // Builds slice160 ^ (slice63 | (slice150 ^ (slice147 & ~slice39))) in slice135 and folds
        // it into slice85. Here slice160 is still slice1 ^ slice55 ^ slice39.
        state.slice135 = state.slice147 & ~state.slice39;

        state.slice135 = state.slice150 ^ state.slice135;

        state.slice135 = state.slice63 | state.slice135;

        state.slice135 = state.slice160 ^ state.slice135;

        state.slice85 = state.slice135 ^ state.slice85;

        // slice58 gains slice72 ^ (slice31 | slice85). After that, slice85 and slice72 are reused
        // to hold slice42 & ~slice58 and slice26 & ~slice58.
        state.slice85 = state.slice85 | state.slice31;

        state.slice85 = state.slice72 ^ state.slice85;

        state.slice58 = state.slice85 ^ state.slice58;

        state.slice85 = state.slice42 & ~state.slice58;

        state.slice72 = state.slice26 & ~state.slice58;

        // slice91 is read here, before the next statements rebuild it from slice147 and slice39.
        state.slice135 = state.slice39 | state.slice147;

        state.slice135 = state.slice91 ^ state.slice135;

        state.slice91 = state.slice147 & ~state.slice39;

        // slice147 ^ (slice147 & ~slice39) keeps only the bits of slice147 where slice39 is 1,
        // giving slice55 & slice1 & slice39. Example: slice147 = 1100 and slice39 = 1010 give 1100
        // ^ 0100 = 1000.
        state.slice91 = state.slice147 ^ state.slice91;

        // slice150 becomes slice89 ^ (slice91 & ~slice63). slice89 is read here before it turns
        // into scratch space for a product of slice6 and slice150.
        state.slice150 = state.slice91 & ~state.slice63;

        state.slice150 = state.slice89 ^ state.slice150;

        // slice60 gains slice120 ^ (slice31 | (slice150 ^ slice138)), where slice138 is (slice141
        // ^ (slice147 & slice63)) & ~slice47 from above.
        state.slice138 = state.slice150 ^ state.slice138;

        state.slice138 = state.slice138 | state.slice31;

        state.slice138 = state.slice120 ^ state.slice138;

        state.slice60 = state.slice138 ^ state.slice60;

        // Most of the statements from here until slice30 is updated combine slice60, slice6,
        // slice38 and slice14, reusing fields as short-lived temporaries.
        state.slice138 = state.slice6 & state.slice60;

        state.slice120 = state.slice6 & ~state.slice60;

        // slice120 ends as slice60 ^ (slice6 & ~slice60 & slice14): it flips only the lanes where
        // slice60 is 0 and both slice6 and slice14 are 1.
        state.slice120 = state.slice120 & state.slice14;

        state.slice120 = state.slice60 ^ state.slice120;

        state.slice111 = state.slice60 ^ state.slice111;

        state.slice150 = state.slice60 & ~state.slice38;

        // slice89 and slice150 both receive slice6 & slice60 & ~slice38. slice89 keeps that copy
        // for later, while slice150 goes on to become slice60 ^ slice6 & slice60 & ~slice38 and
        // then to be folded into slice161.
        state.slice89 = state.slice6 & state.slice150;

        state.slice150 = state.slice6 & state.slice150;

        state.slice150 = state.slice60 ^ state.slice150;

        state.slice161 = state.slice150 ^ state.slice161;

        state.slice150 = state.slice150 & ~state.slice14;

        state.slice150 = state.slice60 ^ state.slice150;

        state.slice141 = state.slice38 & ~state.slice60;

        state.slice155 = state.slice6 & state.slice141;

        // x ^ (a & x) clears the bits of x where a is 1, so slice155 ends as slice38 & ~slice60 &
        // ~slice6 & ~slice14. Example: slice38 = 1100, slice60 = 0100, slice6 = 0010, slice14 =
        // 0001 give 1000.
        state.slice155 = state.slice141 ^ state.slice155;

        state.slice155 = state.slice155 & ~state.slice14;

        state.slice141 = state.slice6 & state.slice141;

        // slice111 here is slice60 ^ its earlier value, and it has to be read before the next
        // statement replaces it with slice38 | slice60.
        state.slice141 = state.slice14 & ~state.slice141;

        state.slice141 = state.slice111 ^ state.slice141;

        state.slice111 = state.slice38 | state.slice60;

        state.slice106 = state.slice6 & ~state.slice111;

        state.slice138 = state.slice111 ^ state.slice138;

        state.slice138 = state.slice14 & ~state.slice138;

        // Because slice111 is now slice38 | slice60, slice111 & ~slice60 equals slice38 &
        // ~slice60.
        state.slice132 = state.slice111 & ~state.slice60;

        state.slice132 = state.slice6 & ~state.slice132;

        state.slice132 = state.slice111 ^ state.slice132;

        state.slice111 = state.slice38 & state.slice60;

        state.slice97 = state.slice111 ^ state.slice6;

        state.slice97 = state.slice14 | state.slice97;

        // slice111 is now slice38 & slice60, so slice60 & ~slice111 equals slice60 & ~slice38.
        // Example: slice60 = 1100 and slice38 = 1010 give 1100 & 0111 = 0100, which equals 1100 &
        // 0101.
        state.slice108 = state.slice60 & ~state.slice111;

        state.slice110 = state.slice6 & ~state.slice108;

        // slice66 takes its copy of slice110 & slice14 before slice110 is widened and XOR-ed with
        // slice159 in the next two statements.
        state.slice66 = state.slice110 & state.slice14;

        state.slice110 = state.slice14 | state.slice110;

        // slice159 is read here and when slice92 is built, both before it is replaced with slice38
        // ^ slice60.
        state.slice110 = state.slice159 ^ state.slice110;

        state.slice108 = state.slice6 & ~state.slice108;

        state.slice108 = state.slice111 ^ state.slice108;

        state.slice97 = state.slice108 ^ state.slice97;

        // slice92 becomes slice159 ^ (slice14 & (slice111 ^ slice92)), using slice111 = slice38 &
        // slice60.
        state.slice92 = state.slice111 ^ state.slice92;

        state.slice92 = state.slice14 & state.slice92;

        state.slice92 = state.slice159 ^ state.slice92;

        state.slice159 = state.slice38 ^ state.slice60;

        // slice136 becomes slice111 ^ (slice6 & ~(slice38 ^ slice60)), and is then folded into
        // slice138.
        state.slice136 = state.slice6 & ~state.slice159;

        state.slice136 = state.slice111 ^ state.slice136;

        state.slice138 = state.slice136 ^ state.slice138;

        // slice159 becomes slice38 ^ slice60 ^ slice6 and is folded into slice66.
        state.slice159 = state.slice159 ^ state.slice6;

        state.slice66 = state.slice159 ^ state.slice66;

        // slice10 gains slice145 ^ (~slice31 & (slice109 ^ (slice47 | (slice91 ^ slice157)))).
        // slice109 has to be read here before it is rebuilt from slice9 and slice1.
        state.slice157 = state.slice91 ^ state.slice157;

        state.slice157 = state.slice47 | state.slice157;

        state.slice157 = state.slice109 ^ state.slice157;

        state.slice157 = state.slice157 & ~state.slice31;

        state.slice157 = state.slice145 ^ state.slice157;

        state.slice10 = state.slice157 ^ state.slice10;

        // slice147 still holds slice55 & slice1, and neither input has changed, so slice55 &
        // ~slice147 equals slice55 & ~slice1.
        state.slice147 = state.slice55 & ~state.slice147;

        state.slice147 = state.slice39 | state.slice147;

        state.slice147 = state.slice154 ^ state.slice147;

        // slice160 here is still slice1 ^ slice55 ^ slice39. The result, slice160 ^ (slice63 &
        // ~slice147), is folded into slice64.
        state.slice154 = state.slice63 & ~state.slice147;

        state.slice154 = state.slice160 ^ state.slice154;

        state.slice64 = state.slice154 ^ state.slice64;

        // slice147 becomes slice135 ^ (slice147 & ~slice63) and is then XOR-ed into slice70 ahead
        // of the update to slice8.
        state.slice147 = state.slice147 & ~state.slice63;

        state.slice147 = state.slice135 ^ state.slice147;

        state.slice70 = state.slice147 ^ state.slice70;

        state.slice70 = state.slice70 & ~state.slice31;

        state.slice70 = state.slice64 ^ state.slice70;

        // slice8 gains slice64 ^ (~slice31 & (slice147 ^ slice70)). The statements that follow
        // take several AND and AND-NOT products of slice8 and slice32.
        state.slice8 = state.slice70 ^ state.slice8;

        state.slice70 = state.slice8 & ~state.slice32;

        // slice64, slice154 and slice157 all receive slice8 & slice32, and slice147 and slice135
        // both receive slice64 & ~slice24. Each copy is changed in a different way later, so they
        // cannot be merged without adding temporaries.
        state.slice64 = state.slice8 & state.slice32;

        state.slice147 = state.slice64 & ~state.slice24;

        state.slice135 = state.slice64 & ~state.slice24;

        state.slice154 = state.slice8 & state.slice32;

        state.slice160 = state.slice8 & ~state.slice32;

        // x ^ (y & ~x) equals x | y because the two terms share no set bits, so slice160 becomes
        // slice32 | slice8. Example: slice32 = 1100 and slice8 = 1010 give 1100 ^ 0010 = 1110.
        state.slice160 = state.slice32 ^ state.slice160;

        state.slice157 = state.slice8 & state.slice32;

        state.slice145 = state.slice8 & ~state.slice32;

        // slice9 is read here with the value it had on entry; slice9 itself is updated much
        // further down.
        state.slice109 = state.slice9 & ~state.slice1;

        state.slice126 = state.slice109 ^ state.slice126;

        state.slice126 = state.slice126 & ~state.slice63;

        state.slice126 = state.slice121 ^ state.slice126;

        state.slice151 = state.slice126 ^ state.slice151;

        // slice151 is first updated from slice121 and slice126 and then folded into slice30. Many
        // of the statements that follow combine slice30 with slice0 and slice54.
        state.slice30 = state.slice151 ^ state.slice30;

        // slice89, slice132 and slice155 are each updated as Y ^ (slice30 | X), where X is the
        // field's old value and Y is a value built in the slice60 block above.
        state.slice89 = state.slice30 | state.slice89;

        state.slice89 = state.slice120 ^ state.slice89;

        state.slice132 = state.slice30 | state.slice132;

        state.slice132 = state.slice108 ^ state.slice132;

        state.slice155 = state.slice30 | state.slice155;

        state.slice155 = state.slice97 ^ state.slice155;

        state.slice143 = state.slice30 ^ state.slice143;

        state.slice97 = state.slice0 | state.slice30;

        // (slice0 | slice30) & ~slice30 equals slice0 & ~slice30. Example: slice0 = 1100 and
        // slice30 = 1010 give 1110 & 0101 = 0100.
        state.slice108 = state.slice97 & ~state.slice30;

        state.slice120 = state.slice54 & ~state.slice108;

        state.slice120 = state.slice0 ^ state.slice120;

        state.slice151 = state.slice54 & ~state.slice97;

        // slice97 ^ (slice54 & ~slice97) equals slice97 | slice54, which here is slice0 | slice30
        // | slice54. slice126 then takes its own copy of slice54 & ~slice97.
        state.slice151 = state.slice97 ^ state.slice151;

        state.slice126 = state.slice54 & ~state.slice97;

        state.slice121 = state.slice0 & state.slice30;

        // slice91, slice159 and slice136 all start from slice54 & slice121, where slice121 is
        // slice0 & slice30. Only slice91 and slice136 are then XOR-ed with slice0 and slice30.
        state.slice91 = state.slice54 & state.slice121;

        state.slice91 = state.slice0 ^ state.slice91;

        state.slice159 = state.slice54 & state.slice121;

        state.slice136 = state.slice54 & state.slice121;

        state.slice136 = state.slice30 ^ state.slice136;

        state.slice81 = state.slice0 & ~state.slice30;

        state.slice126 = state.slice81 ^ state.slice126;

        // slice119, slice87, slice96, slice163 and slice81 all start from slice54 & slice81, with
        // slice81 = slice0 & ~slice30. The statement that overwrites slice81 itself comes last, so
        // every earlier copy reads the unmasked value.
        state.slice119 = state.slice54 & state.slice81;

        state.slice77 = state.slice81 ^ state.slice54;

        state.slice87 = state.slice54 & state.slice81;

        state.slice87 = state.slice30 ^ state.slice87;

        state.slice96 = state.slice54 & state.slice81;

        state.slice163 = state.slice54 & state.slice81;

        state.slice163 = state.slice121 ^ state.slice163;

        state.slice81 = state.slice54 & state.slice81;

        // slice111 becomes slice106 ^ (slice111 & ~slice30), where slice106 is slice6 & ~slice111
        // from above. slice106 is read before it is reused.
        state.slice111 = state.slice111 & ~state.slice30;

        state.slice111 = state.slice106 ^ state.slice111;

        state.slice106 = state.slice54 & state.slice30;

        state.slice106 = state.slice121 ^ state.slice106;

        // slice164 holds slice30 & ~slice0. It is XOR-ed into slice119 and is only then masked by
        // slice54, so slice119 receives the unmasked term.
        state.slice164 = state.slice30 & ~state.slice0;

        state.slice119 = state.slice164 ^ state.slice119;

        state.slice164 = state.slice54 & state.slice164;

        // slice138, slice161, slice110 and slice150 are each combined with slice30 and XOR-ed with
        // a value from the slice60 block. Each of those values is read before its field is reused.
        state.slice138 = state.slice30 | state.slice138;

        state.slice138 = state.slice141 ^ state.slice138;

        state.slice141 = state.slice54 & state.slice30;

        state.slice141 = state.slice0 ^ state.slice141;

        state.slice161 = state.slice161 & ~state.slice30;

        state.slice161 = state.slice92 ^ state.slice161;

        state.slice110 = state.slice110 & ~state.slice30;

        state.slice110 = state.slice66 ^ state.slice110;

        // slice66 now holds slice0 ^ slice30, and the next few statements use it as a mask. In the
        // end slice66 becomes slice0 ^ (slice54 & ~(slice0 ^ slice30)).
        state.slice66 = state.slice0 ^ state.slice30;

        state.slice92 = state.slice54 & ~state.slice66;

        state.slice164 = state.slice66 ^ state.slice164;

        state.slice96 = state.slice66 ^ state.slice96;

        state.slice66 = state.slice54 & ~state.slice66;

        state.slice66 = state.slice0 ^ state.slice66;

        state.slice150 = state.slice150 & ~state.slice30;

        state.slice150 = state.slice83 ^ state.slice150;

        // slice40 gains slice13 ^ (slice33 & ~(slice95 ^ slice122)), after slice122 has absorbed
        // slice67 ^ slice109. slice13 is read here before it is overwritten.
        state.slice67 = state.slice109 ^ state.slice67;

        state.slice122 = state.slice67 ^ state.slice122;

        state.slice95 = state.slice122 ^ state.slice95;

        state.slice95 = state.slice33 & ~state.slice95;

        state.slice95 = state.slice13 ^ state.slice95;

        state.slice40 = state.slice95 ^ state.slice40;

        // slice95 and slice13 both receive slice24 & ~slice40, and slice122 and slice67 both
        // receive slice40 | slice24. The members of each pair diverge later, once slice2 is
        // updated.
        state.slice95 = state.slice24 & ~state.slice40;

        state.slice13 = state.slice24 & ~state.slice40;

        state.slice122 = state.slice40 | state.slice24;

        state.slice67 = state.slice40 | state.slice24;

        state.slice109 = state.slice17 | state.slice1;

        // slice1 ^ (slice17 | slice1) equals slice17 & ~slice1. Example: slice17 = 1100 and slice1
        // = 1010 give 1110 ^ 1010 = 0100. The chain that follows feeds slice90 and then slice12.
        state.slice109 = state.slice1 ^ state.slice109;

        state.slice109 = state.slice109 & state.slice25;

        state.slice109 = state.slice156 ^ state.slice109;

        state.slice90 = state.slice109 ^ state.slice90;

        state.slice90 = state.slice33 & ~state.slice90;

        state.slice90 = state.slice148 ^ state.slice90;

        state.slice12 = state.slice90 ^ state.slice12;

        // slice37 gains slice124 ^ (slice56 | (slice80 ^ (slice139 ^ (slice104 & ~slice2)))).
        // slice2 is read here before slice2 itself is updated much later.
        state.slice104 = state.slice104 & ~state.slice2;

        state.slice104 = state.slice139 ^ state.slice104;

        state.slice80 = state.slice104 ^ state.slice80;

        state.slice80 = state.slice56 | state.slice80;

        state.slice80 = state.slice124 ^ state.slice80;

        state.slice37 = state.slice80 ^ state.slice37;

        // Many of the fields that follow are masked with slice37, either kept where slice37 is 1
        // (slice37 & X) or where slice37 is 1 and X is 0 (slice37 & ~X), and each result is then
        // XOR-ed with a second field.
        state.slice68 = state.slice37 & state.slice68;

        state.slice68 = state.slice18 ^ state.slice68;

        state.slice68 = state.slice68 | state.slice61;

        // slice18 and slice75 both start from slice37 & slice75; slice75 is only replaced further
        // down. slice65 and slice144 are read here before they are reused.
        state.slice18 = state.slice37 & state.slice75;

        state.slice18 = state.slice65 ^ state.slice18;

        state.slice18 = state.slice130 | state.slice18;

        state.slice140 = state.slice37 & state.slice140;

        state.slice140 = state.slice94 ^ state.slice140;

        state.slice78 = state.slice37 & ~state.slice78;

        state.slice78 = state.slice128 ^ state.slice78;

        state.slice74 = state.slice37 & state.slice74;

        state.slice74 = state.slice76 ^ state.slice74;

        state.slice74 = state.slice74 | state.slice61;

        // slice76 takes slice37 & ~slice118, and slice118 is only replaced by that same product
        // further down, so both fields start from one value.
        state.slice76 = state.slice37 & ~state.slice118;

        state.slice76 = state.slice79 ^ state.slice76;

        state.slice18 = state.slice76 ^ state.slice18;

        state.slice75 = state.slice37 & state.slice75;

        state.slice75 = state.slice144 ^ state.slice75;

        state.slice75 = state.slice130 | state.slice75;

        state.slice125 = state.slice37 & state.slice125;

        state.slice125 = state.slice71 ^ state.slice125;

        state.slice125 = state.slice125 & ~state.slice61;

        state.slice84 = state.slice37 & ~state.slice84;

        state.slice84 = state.slice69 ^ state.slice84;

        state.slice68 = state.slice84 ^ state.slice68;

        // slice16 gains slice84 ^ slice68. From here many statements take products of slice8,
        // slice16, slice32 and slice24 and mask some of them with slice0.
        state.slice16 = state.slice68 ^ state.slice16;

        state.slice68 = state.slice32 & state.slice16;

        state.slice157 = state.slice68 ^ state.slice157;

        state.slice157 = state.slice24 | state.slice157;

        // slice68 is slice32 & slice16, so slice32 & ~slice68 equals slice32 & ~slice16, and
        // slice84 ends as slice68 ^ (slice8 & ~(slice32 & ~slice16)).
        state.slice84 = state.slice32 & ~state.slice68;

        state.slice84 = state.slice8 & ~state.slice84;

        state.slice84 = state.slice68 ^ state.slice84;

        state.slice69 = state.slice8 & state.slice68;

        state.slice71 = state.slice8 & state.slice16;

        state.slice144 = state.slice71 & ~state.slice24;

        state.slice144 = state.slice160 ^ state.slice144;

        state.slice71 = state.slice24 | state.slice71;

        state.slice76 = state.slice32 & ~state.slice16;

        // slice76 becomes (slice32 & ~slice16) ^ slice8 and is folded into slice135, which is then
        // masked by slice0.
        state.slice76 = state.slice76 ^ state.slice8;

        state.slice135 = state.slice76 ^ state.slice135;

        state.slice135 = state.slice135 & ~state.slice0;

        state.slice79 = state.slice16 & ~state.slice32;

        state.slice128 = state.slice8 & state.slice79;

        state.slice128 = state.slice68 ^ state.slice128;

        state.slice128 = state.slice24 | state.slice128;

        state.slice128 = state.slice84 ^ state.slice128;

        // slice154 becomes (slice16 & ~slice32) ^ (slice8 & slice32): in each lane it picks
        // slice16 where slice32 is 0 and slice8 where slice32 is 1, because the two terms never
        // overlap.
        state.slice154 = state.slice79 ^ state.slice154;

        state.slice84 = state.slice154 & ~state.slice24;

        state.slice84 = state.slice70 ^ state.slice84;

        state.slice84 = state.slice84 & ~state.slice0;

        state.slice84 = state.slice144 ^ state.slice84;

        state.slice154 = state.slice24 & ~state.slice154;

        state.slice154 = state.slice70 ^ state.slice154;

        state.slice154 = state.slice0 | state.slice154;

        state.slice144 = state.slice79 & ~state.slice0;

        state.slice79 = state.slice79 | state.slice24;

        // slice68 is replaced by slice16 | slice32 only after the statements that needed slice32 &
        // slice16 have run. The next statements build slice94 = slice16 & ~slice32 from it.
        state.slice68 = state.slice16 | state.slice32;

        state.slice94 = state.slice68 ^ state.slice8;

        state.slice157 = state.slice94 ^ state.slice157;

        state.slice94 = state.slice68 & ~state.slice32;

        state.slice145 = state.slice94 ^ state.slice145;

        state.slice65 = state.slice145 | state.slice24;

        state.slice65 = state.slice64 ^ state.slice65;

        state.slice65 = state.slice65 & ~state.slice0;

        state.slice145 = state.slice145 | state.slice24;

        state.slice145 = state.slice76 ^ state.slice145;

        state.slice154 = state.slice145 ^ state.slice154;

        state.slice145 = state.slice8 & ~state.slice68;

        state.slice145 = state.slice68 ^ state.slice145;

        state.slice145 = state.slice24 & ~state.slice145;

        state.slice145 = state.slice160 ^ state.slice145;

        state.slice144 = state.slice145 ^ state.slice144;

        // slice145 now holds slice16 ^ slice32. It is used as a shared term by slice160, slice71,
        // slice147 and slice69 below.
        state.slice145 = state.slice16 ^ state.slice32;

        state.slice160 = state.slice8 & state.slice145;

        state.slice160 = state.slice94 ^ state.slice160;

        state.slice79 = state.slice160 ^ state.slice79;

        state.slice79 = state.slice79 & ~state.slice0;

        state.slice79 = state.slice128 ^ state.slice79;

        state.slice71 = state.slice145 ^ state.slice71;

        state.slice135 = state.slice71 ^ state.slice135;

        state.slice147 = state.slice145 ^ state.slice147;

        state.slice147 = state.slice0 | state.slice147;

        state.slice147 = state.slice157 ^ state.slice147;

        state.slice69 = state.slice145 ^ state.slice69;

        state.slice69 = state.slice24 & state.slice69;

        state.slice69 = state.slice70 ^ state.slice69;

        state.slice65 = state.slice69 ^ state.slice65;

        // More masking with slice37. slice75 and slice118 each gain a second masked term, and
        // slice107 feeds slice22.
        state.slice115 = state.slice37 & state.slice115;

        state.slice115 = state.slice131 ^ state.slice115;

        state.slice75 = state.slice115 ^ state.slice75;

        state.slice118 = state.slice37 & ~state.slice118;

        state.slice118 = state.slice133 ^ state.slice118;

        state.slice118 = state.slice118 | state.slice130;

        state.slice107 = state.slice37 & ~state.slice107;

        state.slice107 = state.slice114 ^ state.slice107;

        state.slice107 = state.slice107 & ~state.slice61;

        state.slice107 = state.slice78 ^ state.slice107;

        state.slice22 = state.slice107 ^ state.slice22;

        // slice29, slice33, slice51 and slice55 each gain a term gated by slice22, in the form Y ^
        // (slice22 & X) or Y ^ (slice22 & ~X).
        state.slice111 = state.slice22 & ~state.slice111;

        state.slice111 = state.slice110 ^ state.slice111;

        state.slice29 = state.slice111 ^ state.slice29;

        state.slice89 = state.slice89 & state.slice22;

        state.slice89 = state.slice150 ^ state.slice89;

        state.slice33 = state.slice89 ^ state.slice33;

        state.slice132 = state.slice22 & ~state.slice132;

        state.slice132 = state.slice138 ^ state.slice132;

        state.slice51 = state.slice132 ^ state.slice51;

        state.slice161 = state.slice22 & ~state.slice161;

        state.slice161 = state.slice155 ^ state.slice161;

        // slice55 changes here. Every earlier read of slice55 used its entry value; later reads,
        // such as the combinations with slice31, see this new one.
        state.slice55 = state.slice161 ^ state.slice55;

        state.slice117 = state.slice37 & ~state.slice117;

        state.slice117 = state.slice142 ^ state.slice117;

        state.slice118 = state.slice117 ^ state.slice118;

        // slice62 gains slice75 ^ (slice59 & slice118). In the statements that follow, slice62 and
        // slice38 serve as masks for terms built from slice0, slice30 and slice54.
        state.slice117 = state.slice59 & state.slice118;

        state.slice117 = state.slice75 ^ state.slice117;

        state.slice62 = state.slice117 ^ state.slice62;

        state.slice117 = state.slice163 & ~state.slice62;

        state.slice117 = state.slice66 ^ state.slice117;

        state.slice117 = state.slice38 & ~state.slice117;

        state.slice66 = state.slice120 & ~state.slice62;

        state.slice66 = state.slice136 ^ state.slice66;

        state.slice97 = state.slice97 & ~state.slice62;

        state.slice97 = state.slice91 ^ state.slice97;

        state.slice97 = state.slice38 & ~state.slice97;

        state.slice87 = state.slice87 & ~state.slice62;

        state.slice87 = state.slice120 ^ state.slice87;

        state.slice91 = state.slice62 & ~state.slice119;

        state.slice91 = state.slice121 ^ state.slice91;

        state.slice151 = state.slice151 & ~state.slice62;

        state.slice151 = state.slice30 ^ state.slice151;

        state.slice97 = state.slice151 ^ state.slice97;

        state.slice97 = state.slice46 | state.slice97;

        state.slice151 = state.slice120 & ~state.slice62;

        state.slice151 = state.slice163 ^ state.slice151;

        state.slice151 = state.slice38 & state.slice151;

        state.slice141 = state.slice62 | state.slice141;

        state.slice141 = state.slice77 ^ state.slice141;

        state.slice151 = state.slice141 ^ state.slice151;

        state.slice97 = state.slice151 ^ state.slice97;

        state.slice11 = state.slice97 ^ state.slice11;

        state.slice65 = state.slice65 & ~state.slice62;

        state.slice65 = state.slice154 ^ state.slice65;

        // slice31 gains slice154 ^ (slice65 & ~slice62). The next statements take every basic
        // two-input combination of slice31 and the new slice55.
        state.slice31 = state.slice65 ^ state.slice31;

        state.slice65 = state.slice31 | state.slice55;

        // Some of these are duplicates: slice97 and slice77 both end up as slice31 & ~slice55, and
        // slice141 and slice142 both as slice55 & ~slice31.
        state.slice97 = state.slice65 & ~state.slice55;

        state.slice151 = state.slice55 & state.slice31;

        state.slice141 = state.slice55 & ~state.slice151;

        state.slice77 = state.slice31 & ~state.slice55;

        state.slice136 = state.slice31 ^ state.slice55;

        state.slice142 = state.slice55 & ~state.slice31;

        state.slice96 = state.slice96 & ~state.slice62;

        state.slice96 = state.slice108 ^ state.slice96;

        state.slice108 = state.slice62 | state.slice164;

        state.slice108 = state.slice126 ^ state.slice108;

        state.slice108 = state.slice38 & ~state.slice108;

        state.slice108 = state.slice87 ^ state.slice108;

        state.slice84 = state.slice62 | state.slice84;

        state.slice84 = state.slice135 ^ state.slice84;

        // slice130 is read here, before it is rebuilt from slice113 much further down.
        state.slice84 = state.slice84 ^ state.slice130;

        state.slice135 = state.slice62 & ~state.slice0;

        state.slice135 = state.slice163 ^ state.slice135;

        state.slice135 = state.slice38 & state.slice135;

        state.slice135 = state.slice91 ^ state.slice135;

        state.slice135 = state.slice46 | state.slice135;

        state.slice135 = state.slice108 ^ state.slice135;

        // slice9 changes here. The earlier read that built slice109 saw its entry value.
        state.slice9 = state.slice135 ^ state.slice9;

        state.slice159 = state.slice159 & ~state.slice62;

        state.slice159 = state.slice81 ^ state.slice159;

        state.slice159 = state.slice38 & ~state.slice159;

        state.slice159 = state.slice66 ^ state.slice159;

        state.slice106 = state.slice62 | state.slice106;

        state.slice106 = state.slice119 ^ state.slice106;

        state.slice117 = state.slice106 ^ state.slice117;

        state.slice79 = state.slice62 & ~state.slice79;

        state.slice79 = state.slice154 ^ state.slice79;

        state.slice27 = state.slice79 ^ state.slice27;

        state.slice79 = state.slice0 & ~state.slice62;

        state.slice79 = state.slice143 ^ state.slice79;

        state.slice79 = state.slice38 & ~state.slice79;

        state.slice144 = state.slice144 & ~state.slice62;

        state.slice144 = state.slice147 ^ state.slice144;

        // slice41 gains slice144 ^ slice147. The next statements give slice144, slice147,
        // slice154, slice119 and slice66 the same value, slice33 & slice41, each of them read
        // above before being overwritten.
        state.slice41 = state.slice144 ^ state.slice41;

        state.slice144 = state.slice33 & state.slice41;

        state.slice147 = state.slice33 & state.slice41;

        state.slice143 = state.slice33 & ~state.slice41;

        state.slice154 = state.slice33 & state.slice41;

        state.slice106 = state.slice33 & ~state.slice41;

        // slice41 ^ (slice33 & ~slice41) equals slice41 | slice33, since the XOR-ed term only sets
        // bits where slice41 is 0.
        state.slice106 = state.slice41 ^ state.slice106;

        state.slice119 = state.slice33 & state.slice41;

        state.slice66 = state.slice33 & state.slice41;

        state.slice120 = state.slice62 | state.slice120;

        state.slice120 = state.slice92 ^ state.slice120;

        state.slice79 = state.slice120 ^ state.slice79;

        state.slice79 = state.slice79 & ~state.slice46;

        state.slice79 = state.slice159 ^ state.slice79;

        state.slice61 = state.slice79 ^ state.slice61;

        // slice61 is updated first, so slice79 holds the new slice61 ^ slice31. slice79 is later
        // masked by ~slice23 once slice23 is updated.
        state.slice79 = state.slice61 ^ state.slice31;

        state.slice121 = state.slice62 | state.slice121;

        state.slice121 = state.slice164 ^ state.slice121;

        state.slice121 = state.slice38 & ~state.slice121;

        state.slice121 = state.slice96 ^ state.slice121;

        state.slice121 = state.slice46 | state.slice121;

        state.slice121 = state.slice117 ^ state.slice121;

        // The last step of this chain XORs in slice59, so slice121 ends as this result ^ slice59.
        state.slice121 = state.slice121 ^ state.slice59;

        state.slice118 = state.slice118 | state.slice59;

        state.slice118 = state.slice75 ^ state.slice118;

        // slice52 gains slice75 ^ (slice59 | slice118). The statements that follow combine
        // slice52, slice28, slice36 and slice44, and then mask the results with slice6 and
        // slice60.
        state.slice52 = state.slice118 ^ state.slice52;

        state.slice118 = state.slice28 | state.slice52;

        state.slice118 = state.slice36 & ~state.slice118;

        state.slice118 = state.slice52 ^ state.slice118;

        state.slice75 = state.slice52 & ~state.slice28;

        // slice75 is slice52 & ~slice28, so slice52 & ~slice75 equals slice52 & slice28. Example:
        // slice52 = 1100 and slice28 = 1010 give slice75 = 0100 and then 1100 & 1011 = 1000.
        state.slice117 = state.slice52 & ~state.slice75;

        state.slice96 = state.slice44 | state.slice117;

        state.slice164 = state.slice36 & state.slice75;

        state.slice164 = state.slice75 ^ state.slice164;

        state.slice152 = state.slice75 ^ state.slice152;

        state.slice152 = state.slice152 & ~state.slice44;

        state.slice152 = state.slice123 ^ state.slice152;

        state.slice152 = state.slice6 & state.slice152;

        state.slice159 = state.slice36 & state.slice75;

        state.slice129 = state.slice75 ^ state.slice129;

        state.slice152 = state.slice129 ^ state.slice152;

        state.slice152 = state.slice152 & ~state.slice60;

        state.slice129 = state.slice36 & ~state.slice52;

        state.slice102 = state.slice52 ^ state.slice102;

        state.slice102 = state.slice102 & ~state.slice44;

        state.slice102 = state.slice52 ^ state.slice102;

        state.slice102 = state.slice6 & state.slice102;

        state.slice102 = state.slice118 ^ state.slice102;

        state.slice102 = state.slice60 | state.slice102;

        state.slice118 = state.slice52 & ~state.slice44;

        state.slice118 = state.slice164 ^ state.slice118;

        state.slice118 = state.slice6 & state.slice118;

        state.slice118 = state.slice112 ^ state.slice118;

        state.slice118 = state.slice60 | state.slice118;

        state.slice112 = state.slice28 & ~state.slice52;

        state.slice120 = state.slice36 & ~state.slice112;

        state.slice120 = state.slice52 ^ state.slice120;

        state.slice120 = state.slice44 | state.slice120;

        state.slice120 = state.slice159 ^ state.slice120;

        state.slice120 = state.slice6 & state.slice120;

        state.slice159 = state.slice36 & ~state.slice112;

        state.slice159 = state.slice159 & ~state.slice44;

        state.slice92 = state.slice112 & ~state.slice44;

        state.slice112 = state.slice36 & state.slice112;

        state.slice112 = state.slice28 ^ state.slice112;

        state.slice112 = state.slice112 & state.slice44;

        state.slice112 = state.slice6 & ~state.slice112;

        state.slice81 = state.slice28 & state.slice52;

        state.slice135 = state.slice36 & state.slice81;

        state.slice135 = state.slice52 ^ state.slice135;

        state.slice135 = state.slice135 & ~state.slice44;

        state.slice135 = state.slice164 ^ state.slice135;

        state.slice135 = state.slice6 & ~state.slice135;

        state.slice81 = state.slice81 ^ state.slice36;

        state.slice81 = state.slice81 & state.slice44;

        state.slice81 = state.slice123 ^ state.slice81;

        state.slice81 = state.slice6 & state.slice81;

        // slice123 holds slice28 ^ slice52 and is reused by many of the terms that follow.
        state.slice123 = state.slice28 ^ state.slice52;

        state.slice164 = state.slice36 & ~state.slice123;

        state.slice164 = state.slice117 ^ state.slice164;

        state.slice96 = state.slice164 ^ state.slice96;

        state.slice81 = state.slice96 ^ state.slice81;

        state.slice96 = state.slice123 ^ state.slice36;

        state.slice164 = state.slice96 ^ state.slice44;

        state.slice112 = state.slice164 ^ state.slice112;

        state.slice102 = state.slice112 ^ state.slice102;

        // slice3 gains the slice102 chain. slice106, which is slice41 | slice33 at this point, is
        // then cleared wherever slice3 is 1.
        state.slice3 = state.slice102 ^ state.slice3;

        state.slice106 = state.slice106 & ~state.slice3;

        state.slice102 = state.slice3 & state.slice33;

        state.slice129 = state.slice123 ^ state.slice129;

        state.slice159 = state.slice129 ^ state.slice159;

        state.slice135 = state.slice159 ^ state.slice135;

        state.slice118 = state.slice135 ^ state.slice118;

        state.slice5 = state.slice118 ^ state.slice5;

        // slice5 has just been updated. slice159 and slice129 both end up as slice5 & ~slice51,
        // and slice164 as slice51 & ~slice5.
        state.slice118 = state.slice5 ^ state.slice51;

        state.slice135 = state.slice5 | state.slice51;

        state.slice159 = state.slice135 & ~state.slice51;

        state.slice129 = state.slice5 & ~state.slice51;

        state.slice112 = state.slice51 & state.slice5;

        state.slice164 = state.slice51 & ~state.slice112;

        state.slice117 = state.slice36 & state.slice123;

        state.slice117 = state.slice75 ^ state.slice117;

        state.slice92 = state.slice117 ^ state.slice92;

        state.slice117 = state.slice6 & state.slice92;

        state.slice117 = state.slice92 ^ state.slice117;

        state.slice117 = state.slice60 | state.slice117;

        state.slice117 = state.slice81 ^ state.slice117;

        // slice23 gains slice117, and slice79 from above is cleared in the lanes where the new
        // slice23 is 1.
        state.slice23 = state.slice117 ^ state.slice23;

        state.slice79 = state.slice79 & ~state.slice23;

        state.slice117 = state.slice36 & ~state.slice123;

        state.slice117 = state.slice123 ^ state.slice117;

        state.slice117 = state.slice44 | state.slice117;

        state.slice117 = state.slice96 ^ state.slice117;

        state.slice120 = state.slice117 ^ state.slice120;

        state.slice152 = state.slice120 ^ state.slice152;

        state.slice17 = state.slice152 ^ state.slice17;

        state.slice127 = state.slice37 & ~state.slice127;

        state.slice127 = state.slice82 ^ state.slice127;

        state.slice125 = state.slice127 ^ state.slice125;

        // slice4 gains slice125 ^ slice127. The statements that follow combine slice4 with slice26
        // and slice42, and gate the results with slice58 and slice12.
        state.slice4 = state.slice125 ^ state.slice4;

        state.slice149 = state.slice4 | state.slice149;

        state.slice149 = state.slice153 ^ state.slice149;

        state.slice149 = state.slice12 & ~state.slice149;

        state.slice153 = state.slice26 & state.slice4;

        // slice153 holds slice26 & slice4, so slice4 & ~slice153 equals slice4 & ~slice26.
        state.slice125 = state.slice4 & ~state.slice153;

        state.slice127 = state.slice42 | state.slice125;

        state.slice127 = state.slice153 ^ state.slice127;

        state.slice82 = state.slice58 | state.slice127;

        state.slice152 = state.slice58 | state.slice125;

        // slice73 still holds slice42 | slice26 from near the top, and only now is it combined
        // with a slice4 term.
        state.slice73 = state.slice125 ^ state.slice73;

        state.slice125 = state.slice125 ^ state.slice42;

        state.slice120 = state.slice42 | state.slice153;

        state.slice120 = state.slice4 ^ state.slice120;

        // slice99 still holds slice26 & ~slice42 from near the top, and only now is it mixed with
        // slice153.
        state.slice99 = state.slice153 ^ state.slice99;

        state.slice99 = state.slice58 | state.slice99;

        state.slice99 = state.slice120 ^ state.slice99;

        state.slice120 = state.slice42 | state.slice153;

        // slice153 ^ (slice42 | slice153) equals slice42 & ~slice153, so slice120 becomes slice58
        // | (slice42 & ~(slice26 & slice4)).
        state.slice120 = state.slice153 ^ state.slice120;

        state.slice120 = state.slice58 | state.slice120;

        state.slice117 = state.slice42 | state.slice153;

        state.slice96 = state.slice101 & state.slice4;

        state.slice96 = state.slice158 ^ state.slice96;

        state.slice96 = state.slice12 & ~state.slice96;

        state.slice123 = state.slice4 & ~state.slice42;

        state.slice81 = state.slice58 | state.slice123;

        state.slice81 = state.slice125 ^ state.slice81;

        state.slice101 = state.slice101 & ~state.slice4;

        state.slice101 = state.slice137 ^ state.slice101;

        state.slice149 = state.slice101 ^ state.slice149;

        state.slice158 = state.slice4 | state.slice158;

        state.slice158 = state.slice116 ^ state.slice158;

        state.slice116 = state.slice26 & ~state.slice4;

        state.slice103 = state.slice4 | state.slice103;

        state.slice103 = state.slice146 ^ state.slice103;

        state.slice96 = state.slice103 ^ state.slice96;

        state.slice134 = state.slice134 & state.slice4;

        state.slice134 = state.slice137 ^ state.slice134;

        state.slice137 = state.slice26 ^ state.slice4;

        state.slice117 = state.slice137 ^ state.slice117;

        state.slice117 = state.slice117 & ~state.slice58;

        state.slice103 = state.slice137 & ~state.slice42;

        state.slice101 = state.slice42 | state.slice137;

        state.slice101 = state.slice116 ^ state.slice101;

        state.slice72 = state.slice101 ^ state.slice72;

        state.slice101 = state.slice137 & ~state.slice42;

        state.slice101 = state.slice26 ^ state.slice101;

        state.slice98 = state.slice98 & ~state.slice4;

        state.slice98 = state.slice146 ^ state.slice98;

        state.slice98 = state.slice12 & state.slice98;

        state.slice98 = state.slice158 ^ state.slice98;

        state.slice158 = state.slice58 & ~state.slice98;

        state.slice158 = state.slice149 ^ state.slice158;

        // slice63 changes here. All earlier reads used its entry value, and the later masks built
        // from slice63 see this one.
        state.slice63 = state.slice158 ^ state.slice63;

        state.slice98 = state.slice98 & ~state.slice58;

        state.slice98 = state.slice149 ^ state.slice98;

        // slice53 gains slice98. slice98 and slice149 then both hold slice53 | slice29, and
        // slice158 goes on to become slice53 & ~slice29.
        state.slice53 = state.slice98 ^ state.slice53;

        state.slice98 = state.slice53 | state.slice29;

        state.slice149 = state.slice53 | state.slice29;

        state.slice158 = state.slice53 | state.slice29;

        // slice29 ^ (slice53 | slice29) equals slice53 & ~slice29. Example: slice53 = 1100 and
        // slice29 = 1010 give 1110 ^ 1010 = 0100.
        state.slice158 = state.slice29 ^ state.slice158;

        state.slice146 = state.slice29 ^ state.slice53;

        state.slice100 = state.slice100 & ~state.slice4;

        state.slice100 = state.slice162 ^ state.slice100;

        state.slice100 = state.slice12 & state.slice100;

        state.slice100 = state.slice134 ^ state.slice100;

        state.slice134 = state.slice58 | state.slice100;

        state.slice134 = state.slice96 ^ state.slice134;

        // slice35 gains slice134 ^ slice96. The following statements take the two-input
        // combinations of slice35 and slice3 and mask some of them with slice11.
        state.slice35 = state.slice134 ^ state.slice35;

        state.slice134 = state.slice3 & ~state.slice35;

        // slice3 & ~(slice3 & ~slice35) equals slice3 & slice35, the same value slice116 gets.
        // slice92 and slice163 likewise both become slice3 | slice35.
        state.slice162 = state.slice3 & ~state.slice134;

        state.slice116 = state.slice35 & state.slice3;

        state.slice125 = state.slice35 & ~state.slice3;

        state.slice92 = state.slice3 | state.slice125;

        state.slice75 = state.slice125 & state.slice11;

        state.slice108 = state.slice125 & state.slice11;

        state.slice91 = state.slice35 ^ state.slice3;

        state.slice163 = state.slice35 | state.slice3;

        state.slice87 = state.slice11 & ~state.slice163;

        state.slice126 = state.slice11 & ~state.slice163;

        state.slice161 = state.slice163 & state.slice11;

        state.slice100 = state.slice100 & state.slice58;

        state.slice100 = state.slice96 ^ state.slice100;

        // slice49 gains slice96 ^ (slice100 & slice58).
        state.slice49 = state.slice100 ^ state.slice49;

        state.slice100 = state.slice4 & ~state.slice42;

        state.slice100 = state.slice137 ^ state.slice100;

        state.slice120 = state.slice100 ^ state.slice120;

        state.slice100 = state.slice4 & ~state.slice26;

        state.slice96 = state.slice100 & ~state.slice42;

        state.slice96 = state.slice153 ^ state.slice96;

        state.slice155 = state.slice100 & ~state.slice42;

        state.slice155 = state.slice100 ^ state.slice155;

        state.slice117 = state.slice155 ^ state.slice117;

        state.slice100 = state.slice100 & ~state.slice42;

        state.slice100 = state.slice137 ^ state.slice100;

        state.slice82 = state.slice100 ^ state.slice82;

        state.slice100 = state.slice4 & ~state.slice42;

        state.slice100 = state.slice153 ^ state.slice100;

        state.slice100 = state.slice100 & ~state.slice58;

        // slice153 changes from slice26 & slice4 to slice4 | slice26 only after every reader of
        // the AND form has run.
        state.slice153 = state.slice4 | state.slice26;

        state.slice100 = state.slice153 ^ state.slice100;

        state.slice137 = state.slice153 & ~state.slice42;

        state.slice137 = state.slice153 ^ state.slice137;

        state.slice137 = state.slice58 & state.slice137;

        state.slice137 = state.slice123 ^ state.slice137;

        state.slice123 = state.slice42 | state.slice153;

        // slice153 ^ (slice42 | slice153) equals slice42 & ~slice153, here with slice153 = slice4
        // | slice26.
        state.slice123 = state.slice153 ^ state.slice123;

        state.slice155 = state.slice58 | state.slice123;

        state.slice155 = state.slice127 ^ state.slice155;

        state.slice152 = state.slice123 ^ state.slice152;

        state.slice127 = state.slice123 & state.slice58;

        state.slice132 = state.slice153 & ~state.slice4;

        state.slice85 = state.slice132 ^ state.slice85;

        state.slice127 = state.slice132 ^ state.slice127;

        state.slice132 = state.slice58 | state.slice132;

        state.slice132 = state.slice123 ^ state.slice132;

        state.slice103 = state.slice153 ^ state.slice103;

        state.slice103 = state.slice58 | state.slice103;

        state.slice103 = state.slice73 ^ state.slice103;

        state.slice93 = state.slice37 & ~state.slice93;

        state.slice93 = state.slice88 ^ state.slice93;

        state.slice74 = state.slice93 ^ state.slice74;

        // slice2 gains slice74 ^ slice93. Many of the statements that follow combine slice2 with
        // slice24, slice40, slice32 and slice26.
        state.slice2 = state.slice74 ^ state.slice2;

        state.slice74 = state.slice26 & ~state.slice2;

        state.slice74 = state.slice2 ^ state.slice74;

        state.slice93 = state.slice2 & ~state.slice40;

        state.slice88 = state.slice2 ^ state.slice40;

        state.slice73 = state.slice2 & ~state.slice24;

        state.slice153 = state.slice73 & ~state.slice40;

        state.slice122 = state.slice73 ^ state.slice122;

        state.slice122 = state.slice32 & ~state.slice122;

        state.slice73 = state.slice2 & ~state.slice10;

        state.slice123 = state.slice40 | state.slice2;

        state.slice138 = state.slice24 & state.slice2;

        state.slice89 = state.slice138 & ~state.slice40;

        state.slice153 = state.slice138 ^ state.slice153;

        state.slice153 = state.slice32 | state.slice153;

        state.slice123 = state.slice138 ^ state.slice123;

        state.slice123 = state.slice123 ^ state.slice32;

        state.slice150 = state.slice2 & ~state.slice138;

        state.slice111 = state.slice40 | state.slice150;

        state.slice110 = state.slice111 & ~state.slice32;

        state.slice111 = state.slice111 | state.slice32;

        state.slice93 = state.slice150 ^ state.slice93;

        state.slice107 = state.slice138 & ~state.slice32;

        state.slice78 = state.slice2 & ~state.slice32;

        state.slice114 = state.slice24 & ~state.slice2;

        state.slice115 = state.slice114 & ~state.slice40;

        state.slice131 = state.slice114 & ~state.slice40;

        state.slice131 = state.slice2 ^ state.slice131;

        state.slice131 = state.slice32 & state.slice131;

        state.slice131 = state.slice150 ^ state.slice131;

        state.slice95 = state.slice114 ^ state.slice95;

        state.slice95 = state.slice95 & ~state.slice32;

        state.slice114 = state.slice24 | state.slice2;

        state.slice115 = state.slice114 ^ state.slice115;

        state.slice78 = state.slice115 ^ state.slice78;

        state.slice115 = state.slice40 | state.slice114;

        state.slice115 = state.slice138 ^ state.slice115;

        state.slice115 = state.slice115 | state.slice32;

        state.slice115 = state.slice114 ^ state.slice115;

        state.slice114 = state.slice40 | state.slice114;

        state.slice122 = state.slice114 ^ state.slice122;

        state.slice107 = state.slice114 ^ state.slice107;

        state.slice114 = state.slice114 | state.slice32;

        state.slice138 = state.slice2 & ~state.slice40;

        state.slice69 = state.slice138 & ~state.slice32;

        state.slice69 = state.slice88 ^ state.slice69;

        state.slice88 = state.slice24 ^ state.slice2;

        state.slice70 = state.slice40 | state.slice88;

        state.slice70 = state.slice70 | state.slice32;

        state.slice145 = state.slice40 | state.slice88;

        state.slice145 = state.slice2 ^ state.slice145;

        state.slice70 = state.slice145 ^ state.slice70;

        state.slice13 = state.slice88 ^ state.slice13;

        state.slice114 = state.slice13 ^ state.slice114;

        state.slice13 = state.slice88 & ~state.slice40;

        state.slice13 = state.slice32 & state.slice13;

        state.slice13 = state.slice138 ^ state.slice13;

        state.slice67 = state.slice88 ^ state.slice67;

        state.slice95 = state.slice67 ^ state.slice95;

        state.slice89 = state.slice88 ^ state.slice89;

        state.slice153 = state.slice89 ^ state.slice153;

        state.slice88 = state.slice88 ^ state.slice40;

        state.slice110 = state.slice88 ^ state.slice110;

        state.slice113 = state.slice113 & ~state.slice37;

        state.slice113 = state.slice133 ^ state.slice113;

        state.slice130 = state.slice113 & ~state.slice130;

        state.slice130 = state.slice140 ^ state.slice130;

        state.slice140 = state.slice59 & state.slice130;

        state.slice140 = state.slice18 ^ state.slice140;

        // slice34 gains slice18 ^ (slice59 & slice130). It is then combined with slice2 and
        // slice26 and masked with slice10, slice86, slice50 and slice105.
        state.slice34 = state.slice140 ^ state.slice34;

        state.slice103 = state.slice34 | state.slice103;

        state.slice103 = state.slice85 ^ state.slice103;

        state.slice132 = state.slice132 & ~state.slice34;

        state.slice132 = state.slice127 ^ state.slice132;

        state.slice132 = state.slice50 & ~state.slice132;

        state.slice127 = state.slice26 & state.slice34;

        state.slice85 = state.slice127 & ~state.slice10;

        state.slice140 = state.slice34 | state.slice2;

        state.slice113 = state.slice140 | state.slice10;

        state.slice133 = state.slice140 & ~state.slice2;

        state.slice88 = state.slice26 & ~state.slice133;

        state.slice89 = state.slice26 & ~state.slice133;

        state.slice133 = state.slice26 & ~state.slice133;

        state.slice133 = state.slice2 ^ state.slice133;

        state.slice133 = state.slice133 & ~state.slice10;

        state.slice67 = state.slice26 & ~state.slice140;

        state.slice67 = state.slice10 | state.slice67;

        state.slice138 = state.slice2 & state.slice34;

        state.slice89 = state.slice138 ^ state.slice89;

        state.slice145 = state.slice89 & ~state.slice10;

        state.slice157 = state.slice2 & ~state.slice138;

        state.slice71 = state.slice26 & state.slice138;

        state.slice71 = state.slice138 ^ state.slice71;

        state.slice113 = state.slice71 ^ state.slice113;

        state.slice152 = state.slice152 & ~state.slice34;

        state.slice152 = state.slice81 ^ state.slice152;

        state.slice152 = state.slice50 & ~state.slice152;

        state.slice152 = state.slice103 ^ state.slice152;

        // slice47 gains the slice152 chain. The product slice47 & slice65 is kept in slice152 for
        // the slice39 block further down.
        state.slice47 = state.slice152 ^ state.slice47;

        state.slice152 = state.slice47 & state.slice65;

        state.slice101 = state.slice101 & ~state.slice34;

        state.slice101 = state.slice137 ^ state.slice101;

        state.slice101 = state.slice50 & ~state.slice101;

        state.slice137 = state.slice34 & ~state.slice2;

        state.slice103 = state.slice26 & state.slice137;

        state.slice103 = state.slice138 ^ state.slice103;

        state.slice85 = state.slice103 ^ state.slice85;

        state.slice85 = state.slice86 & state.slice85;

        state.slice85 = state.slice113 ^ state.slice85;

        state.slice85 = state.slice85 & ~state.slice105;

        state.slice103 = state.slice86 & state.slice103;

        state.slice113 = state.slice26 & state.slice137;

        state.slice113 = state.slice140 ^ state.slice113;

        state.slice113 = state.slice113 | state.slice10;

        state.slice113 = state.slice74 ^ state.slice113;

        state.slice113 = state.slice86 & ~state.slice113;

        state.slice96 = state.slice34 | state.slice96;

        state.slice96 = state.slice120 ^ state.slice96;

        state.slice101 = state.slice96 ^ state.slice101;

        // slice21 gains slice101. slice96 and slice101 then both hold slice29 & ~(slice5 ^
        // slice21), and slice120 holds slice5 | slice21.
        state.slice21 = state.slice101 ^ state.slice21;

        state.slice101 = state.slice5 ^ state.slice21;

        state.slice96 = state.slice29 & ~state.slice101;

        state.slice101 = state.slice29 & ~state.slice101;

        state.slice120 = state.slice21 & ~state.slice5;

        state.slice120 = state.slice5 ^ state.slice120;

        state.slice74 = state.slice26 & ~state.slice34;

        state.slice74 = state.slice138 ^ state.slice74;

        state.slice145 = state.slice74 ^ state.slice145;

        state.slice145 = state.slice86 & ~state.slice145;

        state.slice74 = state.slice26 & ~state.slice34;

        state.slice74 = state.slice2 ^ state.slice74;

        state.slice74 = state.slice74 & ~state.slice10;

        state.slice74 = state.slice89 ^ state.slice74;

        state.slice74 = state.slice86 & state.slice74;

        state.slice89 = state.slice2 & ~state.slice34;

        state.slice138 = state.slice26 & state.slice89;

        state.slice138 = state.slice34 ^ state.slice138;

        state.slice138 = state.slice138 | state.slice10;

        state.slice140 = state.slice89 ^ state.slice26;

        state.slice81 = state.slice10 & state.slice140;

        state.slice81 = state.slice127 ^ state.slice81;

        state.slice81 = state.slice86 & state.slice81;

        state.slice127 = state.slice140 & ~state.slice10;

        state.slice73 = state.slice140 ^ state.slice73;

        state.slice74 = state.slice73 ^ state.slice74;

        state.slice74 = state.slice74 & ~state.slice105;

        state.slice89 = state.slice26 & state.slice89;

        state.slice138 = state.slice89 ^ state.slice138;

        state.slice138 = state.slice86 & state.slice138;

        state.slice89 = state.slice34 ^ state.slice2;

        state.slice73 = state.slice26 & ~state.slice89;

        state.slice73 = state.slice137 ^ state.slice73;

        state.slice73 = state.slice10 & state.slice73;

        state.slice73 = state.slice71 ^ state.slice73;

        state.slice73 = state.slice86 & ~state.slice73;

        state.slice127 = state.slice89 ^ state.slice127;

        state.slice81 = state.slice127 ^ state.slice81;

        state.slice81 = state.slice81 | state.slice105;

        state.slice127 = state.slice89 ^ state.slice10;

        state.slice145 = state.slice127 ^ state.slice145;

        state.slice74 = state.slice145 ^ state.slice74;

        // slice39 changes here. The statements that follow combine the new slice39 with slice31,
        // slice47, slice61 and slice65 and mask the results with slice63 or slice23.
        state.slice39 = state.slice74 ^ state.slice39;

        state.slice74 = state.slice39 | state.slice31;

        state.slice74 = state.slice74 & ~state.slice47;

        state.slice145 = state.slice31 & ~state.slice39;

        state.slice152 = state.slice145 ^ state.slice152;

        state.slice152 = state.slice63 & ~state.slice152;

        state.slice145 = state.slice39 | state.slice31;

        state.slice145 = state.slice65 ^ state.slice145;

        state.slice127 = state.slice145 & state.slice47;

        state.slice145 = state.slice145 & state.slice47;

        state.slice71 = state.slice39 | state.slice31;

        state.slice71 = state.slice151 ^ state.slice71;

        state.slice137 = state.slice47 & ~state.slice71;

        state.slice136 = state.slice39 | state.slice136;

        state.slice136 = state.slice31 ^ state.slice136;

        state.slice128 = state.slice61 & ~state.slice39;

        // slice61 ^ (slice61 & ~slice39) equals slice61 & slice39. Example: slice61 = 1100 and
        // slice39 = 1010 give 1100 ^ 0100 = 1000.
        state.slice128 = state.slice61 ^ state.slice128;

        state.slice160 = state.slice128 & ~state.slice31;

        state.slice94 = state.slice128 & ~state.slice23;

        state.slice68 = state.slice65 & ~state.slice39;

        state.slice68 = state.slice97 ^ state.slice68;

        state.slice145 = state.slice68 ^ state.slice145;

        state.slice145 = state.slice63 & ~state.slice145;

        state.slice68 = state.slice39 | state.slice61;

        // slice61 ^ (slice39 | slice61) equals slice39 & ~slice61. slice76 and slice68 then both
        // receive that value masked by slice31.
        state.slice68 = state.slice61 ^ state.slice68;

        state.slice76 = state.slice68 & state.slice31;

        state.slice68 = state.slice68 & state.slice31;

        state.slice64 = state.slice39 | state.slice141;

        state.slice80 = state.slice47 | state.slice64;

        state.slice80 = state.slice71 ^ state.slice80;

        state.slice152 = state.slice80 ^ state.slice152;

        state.slice127 = state.slice64 ^ state.slice127;

        state.slice127 = state.slice63 & ~state.slice127;

        state.slice141 = state.slice39 | state.slice141;

        state.slice141 = state.slice65 ^ state.slice141;

        state.slice137 = state.slice141 ^ state.slice137;

        state.slice64 = state.slice31 & ~state.slice39;

        state.slice64 = state.slice142 ^ state.slice64;

        state.slice64 = state.slice64 & ~state.slice47;

        state.slice64 = state.slice141 ^ state.slice64;

        state.slice64 = state.slice63 & state.slice64;

        state.slice80 = state.slice77 & ~state.slice39;

        state.slice80 = state.slice55 ^ state.slice80;

        state.slice74 = state.slice80 ^ state.slice74;

        state.slice145 = state.slice74 ^ state.slice145;

        state.slice74 = state.slice77 & ~state.slice39;

        state.slice71 = state.slice39 | state.slice61;

        state.slice71 = state.slice31 & ~state.slice71;

        state.slice71 = state.slice23 | state.slice71;

        state.slice124 = state.slice39 | state.slice65;

        state.slice56 = state.slice39 | state.slice97;

        state.slice56 = state.slice151 ^ state.slice56;

        state.slice56 = state.slice47 & ~state.slice56;

        state.slice56 = state.slice124 ^ state.slice56;

        state.slice64 = state.slice56 ^ state.slice64;

        state.slice65 = state.slice65 ^ state.slice39;

        state.slice65 = state.slice65 & state.slice47;

        state.slice56 = state.slice39 | state.slice97;

        state.slice56 = state.slice97 ^ state.slice56;

        state.slice65 = state.slice56 ^ state.slice65;

        state.slice65 = state.slice63 & state.slice65;

        state.slice124 = state.slice56 & ~state.slice47;

        state.slice124 = state.slice141 ^ state.slice124;

        state.slice127 = state.slice124 ^ state.slice127;

        state.slice77 = state.slice77 & ~state.slice39;

        state.slice77 = state.slice151 ^ state.slice77;

        state.slice151 = state.slice47 & ~state.slice77;

        state.slice151 = state.slice136 ^ state.slice151;

        state.slice136 = state.slice39 | state.slice55;

        state.slice136 = state.slice47 & ~state.slice136;

        state.slice136 = state.slice80 ^ state.slice136;

        state.slice65 = state.slice136 ^ state.slice65;

        state.slice136 = state.slice39 | state.slice61;

        state.slice80 = state.slice47 & ~state.slice39;

        state.slice80 = state.slice74 ^ state.slice80;

        state.slice80 = state.slice63 & ~state.slice80;

        state.slice80 = state.slice151 ^ state.slice80;

        state.slice151 = state.slice61 ^ state.slice39;

        state.slice160 = state.slice151 ^ state.slice160;

        state.slice160 = state.slice23 | state.slice160;

        state.slice97 = state.slice97 ^ state.slice39;

        state.slice97 = state.slice97 & state.slice47;

        state.slice97 = state.slice56 ^ state.slice97;

        state.slice97 = state.slice63 & ~state.slice97;

        state.slice97 = state.slice137 ^ state.slice97;

        state.slice137 = state.slice142 ^ state.slice39;

        state.slice137 = state.slice47 & ~state.slice137;

        state.slice137 = state.slice77 ^ state.slice137;

        state.slice137 = state.slice63 & state.slice137;

        state.slice142 = state.slice142 & ~state.slice39;

        state.slice142 = state.slice31 ^ state.slice142;

        state.slice142 = state.slice47 & ~state.slice142;

        state.slice137 = state.slice142 ^ state.slice137;

        state.slice142 = state.slice61 & ~state.slice39;

        state.slice142 = state.slice31 | state.slice142;

        state.slice142 = state.slice151 ^ state.slice142;

        state.slice142 = state.slice23 | state.slice142;

        state.slice88 = state.slice89 ^ state.slice88;

        state.slice67 = state.slice88 ^ state.slice67;

        state.slice113 = state.slice67 ^ state.slice113;

        state.slice67 = state.slice10 & state.slice89;

        state.slice67 = state.slice140 ^ state.slice67;

        state.slice138 = state.slice67 ^ state.slice138;

        state.slice81 = state.slice138 ^ state.slice81;

        // slice43 gains the slice81 chain. Many of the statements that follow combine slice43 with
        // slice5, slice51, slice112 and slice118, then gate the results with slice121, slice35 and
        // slice27.
        state.slice43 = state.slice81 ^ state.slice43;

        state.slice81 = state.slice135 & ~state.slice43;

        state.slice138 = state.slice135 & ~state.slice43;

        state.slice138 = state.slice159 ^ state.slice138;

        state.slice67 = state.slice121 & state.slice138;

        state.slice140 = state.slice112 & ~state.slice43;

        state.slice140 = state.slice121 & state.slice140;

        state.slice88 = state.slice129 & ~state.slice43;

        state.slice88 = state.slice164 ^ state.slice88;

        state.slice88 = state.slice35 & ~state.slice88;

        state.slice77 = state.slice43 | state.slice5;

        state.slice77 = state.slice51 ^ state.slice77;

        state.slice77 = state.slice121 & state.slice77;

        state.slice56 = state.slice5 & ~state.slice43;

        state.slice56 = state.slice51 ^ state.slice56;

        state.slice74 = state.slice5 & ~state.slice43;

        state.slice74 = state.slice135 ^ state.slice74;

        state.slice74 = state.slice121 & state.slice74;

        state.slice124 = state.slice5 & ~state.slice43;

        state.slice124 = state.slice159 ^ state.slice124;

        state.slice74 = state.slice124 ^ state.slice74;

        state.slice74 = state.slice35 & ~state.slice74;

        state.slice124 = state.slice43 | state.slice112;

        state.slice141 = state.slice121 & ~state.slice124;

        state.slice104 = state.slice129 ^ state.slice43;

        state.slice140 = state.slice104 ^ state.slice140;

        state.slice104 = state.slice135 & ~state.slice43;

        state.slice104 = state.slice5 ^ state.slice104;

        state.slice104 = state.slice104 | state.slice121;

        state.slice104 = state.slice56 ^ state.slice104;

        state.slice139 = state.slice118 ^ state.slice43;

        state.slice139 = state.slice121 & state.slice139;

        state.slice139 = state.slice81 ^ state.slice139;

        state.slice139 = state.slice35 & ~state.slice139;

        state.slice139 = state.slice104 ^ state.slice139;

        state.slice104 = state.slice43 | state.slice118;

        state.slice104 = state.slice121 & state.slice104;

        state.slice104 = state.slice138 ^ state.slice104;

        state.slice88 = state.slice104 ^ state.slice88;

        state.slice104 = state.slice5 & ~state.slice43;

        state.slice104 = state.slice118 ^ state.slice104;

        state.slice104 = state.slice121 & ~state.slice104;

        state.slice129 = state.slice129 & ~state.slice43;

        state.slice129 = state.slice135 ^ state.slice129;

        state.slice135 = state.slice43 | state.slice5;

        state.slice135 = state.slice112 ^ state.slice135;

        state.slice135 = state.slice135 | state.slice121;

        state.slice135 = state.slice124 ^ state.slice135;

        state.slice135 = state.slice35 & state.slice135;

        state.slice135 = state.slice140 ^ state.slice135;

        state.slice135 = state.slice27 & ~state.slice135;

        state.slice159 = state.slice43 | state.slice159;

        state.slice159 = state.slice112 ^ state.slice159;

        state.slice67 = state.slice159 ^ state.slice67;

        state.slice159 = state.slice164 ^ state.slice43;

        state.slice140 = state.slice121 & state.slice159;

        state.slice140 = state.slice56 ^ state.slice140;

        state.slice56 = state.slice159 ^ state.slice121;

        state.slice74 = state.slice56 ^ state.slice74;

        state.slice135 = state.slice74 ^ state.slice135;

        // The slice135 chain ends by XOR-ing in slice86.
        state.slice135 = state.slice135 ^ state.slice86;

        state.slice159 = state.slice121 & ~state.slice159;

        state.slice159 = state.slice129 ^ state.slice159;

        state.slice159 = state.slice35 & state.slice159;

        state.slice159 = state.slice164 ^ state.slice159;

        state.slice159 = state.slice27 & ~state.slice159;

        state.slice164 = state.slice5 & ~state.slice43;

        state.slice164 = state.slice5 ^ state.slice164;

        state.slice104 = state.slice164 ^ state.slice104;

        state.slice104 = state.slice35 & ~state.slice104;

        state.slice104 = state.slice67 ^ state.slice104;

        state.slice159 = state.slice104 ^ state.slice159;

        // slice46, slice6 and slice20 each gain one finished chain, in that order.
        state.slice46 = state.slice159 ^ state.slice46;

        state.slice159 = state.slice43 | state.slice51;

        state.slice159 = state.slice112 ^ state.slice159;

        state.slice77 = state.slice159 ^ state.slice77;

        state.slice77 = state.slice35 & ~state.slice77;

        state.slice77 = state.slice140 ^ state.slice77;

        state.slice77 = state.slice77 & state.slice27;

        state.slice77 = state.slice139 ^ state.slice77;

        state.slice6 = state.slice77 ^ state.slice6;

        state.slice77 = state.slice43 | state.slice5;

        state.slice141 = state.slice77 ^ state.slice141;

        state.slice118 = state.slice118 & ~state.slice43;

        state.slice118 = state.slice35 & state.slice118;

        state.slice118 = state.slice141 ^ state.slice118;

        state.slice118 = state.slice27 & state.slice118;

        state.slice118 = state.slice88 ^ state.slice118;

        state.slice20 = state.slice118 ^ state.slice20;

        state.slice89 = state.slice26 & state.slice89;

        state.slice89 = state.slice157 ^ state.slice89;

        state.slice103 = state.slice89 ^ state.slice103;

        state.slice103 = state.slice105 | state.slice103;

        state.slice103 = state.slice113 ^ state.slice103;

        // slice45 gains the slice103 chain. The last statements derive three values from slice45,
        // slice53 and slice29 and leave them in the shared state.
        state.slice45 = state.slice103 ^ state.slice45;

        state.slice103 = state.slice45 | state.slice29;

        state.slice113 = state.slice53 | state.slice103;

        // slice29 ^ (slice53 | slice45 | slice29) equals (slice53 | slice45) & ~slice29. By the
        // same rule slice89 ends as slice53 & ~slice45.
        state.slice113 = state.slice29 ^ state.slice113;

        state.slice89 = state.slice53 | state.slice45;

        state.slice89 = state.slice45 ^ state.slice89;

        state.slice157 = state.slice45 & ~state.slice53;
    }
}
