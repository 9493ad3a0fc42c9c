/*
 * Updates a shared CipherState in place using only AND, OR, XOR and complement against the
 * all-ones mask. Because of this, each bit position is computed on its own: bit i of every result
 * depends only on bit i of the fields read. RoundTransform wraps one CipherState, and transform
 * walks a fixed straight-line sequence in which each statement reads some fields and stores one
 * result back. Many fields serve both as lasting state and as scratch between a write and its next
 * read, so the statement order is part of the computation. Whatever fills the CipherState must run
 * before transform, and readers see the fields as the last statement leaves them.
 */
package com;

// One pass of the bitsliced state update; the byte arrays are not read or written.
final class RoundTransform implements BlockTransform {

  /**
   * The constructor stores the given object itself. Two RoundTransform instances built on the same
   * CipherState therefore read and write the same fields, and one instance's transform call
   * changes what the other sees.
   */
  private final CipherState m;

  /**
   * Reachable only through the package-private constructor below, so instances can be created only
   * from code in package com.
   */
  private RoundTransform(CipherState cipherState) {
    m = cipherState;
  }

  /**
   * Delegates to the private constructor; the CipherState given here is the one that every later
   * transform call mutates.
   */
  RoundTransform(CipherState cipherState, byte unused) {
    this(cipherState);
  }

  /**
   * Neither array is dereferenced, so null or zero-length arrays raise no exception here, and the
   * call's only effect is on m. Each statement overwrites one field that later statements read.
   * Moving, dropping or duplicating any statement therefore changes every value derived from it
   * downstream.
   */
  @Override
  public final void transform(byte[] input, byte[] output) {
    // These steps read the fields as they stand on entry. b ends as ((A & ao) ^ bJ | Q) with the
    // bits that are set in bu cleared.
    m.b = (m.A & m.ao);
    m.b = (m.bJ ^ m.b);
    m.b = (m.b | m.Q);

    // XOR with 0xFFFFFFFF is a bitwise complement, so this keeps b's bits where bu is 0. Example
    // on the low four bits: b = 1011 and bu = 0110 give 1011 & 1001 = 1001.
    m.b = (m.b & (m.bu ^ 0xFFFFFFFF));

    // The same A & ~e is computed again further down into bI. It cannot be reused from here
    // because cv is overwritten by the very next statement and no copy survives.
    m.cv = (m.A & (m.e ^ 0xFFFFFFFF));

    m.cv = (m.Y ^ m.cv);

    m.bO = (m.cv ^ m.bO);

    m.b = (m.bO ^ m.b);

    // Reads cz's entry value before replacing it with A & ~cz; any bit that is 0 in A comes out 0
    // whatever cz holds.
    m.cz = (m.A & (m.cz ^ 0xFFFFFFFF));

    m.cz = (m.cC ^ m.cz);

    m.bI = (m.cz ^ m.bI);

    m.cs = (m.bI ^ m.cs);

    // bI can be reused as scratch here because its previous value was just folded into cs.
    m.bI = (m.A & (m.e ^ 0xFFFFFFFF));

    m.bI = (m.ao ^ m.bI);

    m.aW = (m.bI ^ m.aW);

    m.bS = (m.aW ^ m.bS);

    m.aW = (m.A & (m.Y ^ 0xFFFFFFFF));

    m.S = (m.aW ^ m.S);

    m.am = (m.S ^ m.am);

    // bJ was read once above, in the computation of b, and that use saw the entry value, as does
    // this one. From here on bJ holds the new value.
    m.bJ = (m.A & m.bJ);

    m.bJ = (m.cy ^ m.bJ);

    m.cm = (m.bJ ^ m.cm);

    m.bJ = (m.Q & m.bJ);

    m.bJ = (m.at ^ m.bJ);

    // cE ^ A followed by Q & ~(...) keeps Q's bits where cE and A agree. Example: cE = 1100, A =
    // 1010 and Q = 1111 give cE ^ A = 0110 and a result of 1001.
    m.cE = (m.cE ^ m.A);

    m.cE = (m.Q & (m.cE ^ 0xFFFFFFFF));

    m.cE = (m.bx ^ m.cE);

    m.cE = (m.bu | m.cE);

    m.cE = (m.cm ^ m.cE);

    // These four XORs chain, so afterwards f equals its old value XOR the old bs, by, aX and aE.
    // Along the way, by, aX and aE each keep a partial sum of the chain.
    m.by = (m.bs ^ m.by);

    m.aX = (m.by ^ m.aX);

    m.aE = (m.aX ^ m.aE);

    m.f = (m.aE ^ m.f);

    // The by below reduces to f & ~v, because (v | f) & ~v drops every bit of v. Example: v = 1100
    // and f = 1010 give v | f = 1110 and by = 0010.
    m.aE = (m.v | m.f);

    m.aX = (m.L | m.aE);

    m.by = (m.aE & (m.v ^ 0xFFFFFFFF));

    m.aE = (m.aE & (m.L ^ 0xFFFFFFFF));

    m.aE = (m.f ^ m.aE);

    // bs is the AND of the new f and v. Its L | bs form is computed three times (into cm, by and
    // at) because cm and by are each altered by the statement that follows them.
    m.bs = (m.f & m.v);

    m.cm = (m.L | m.bs);

    m.cm = (m.by ^ m.cm);

    m.cj = (m.cm ^ m.cj);

    m.by = (m.L | m.bs);

    // bs ^ (L | bs) equals L & ~bs. Example: L = 1010 and bs = 1000 give L | bs = 1010, and the
    // XOR gives 0010.
    m.by = (m.bs ^ m.by);

    m.bx = (m.bs & (m.L ^ 0xFFFFFFFF));

    m.at = (m.L | m.bs);

    m.at = (m.D & m.at);

    // These two steps give cy = bs & L, since bs ^ (bs & ~L) leaves only the bits set in both. The
    // result is then complemented and masked by D.
    m.cy = (m.bs & (m.L ^ 0xFFFFFFFF));

    m.cy = (m.bs ^ m.cy);

    m.cy = (m.D & (m.cy ^ 0xFFFFFFFF));

    // bs is repurposed to hold bY & ~f; the earlier f & v value survives only inside the fields
    // derived from it above.
    m.bs = (m.bY & (m.f ^ 0xFFFFFFFF));

    m.X = (m.bs ^ m.X);

    m.X = (m.br | m.X);

    m.S = (m.H & (m.bs ^ 0xFFFFFFFF));

    m.S = (m.bs ^ m.S);

    m.S = (m.S & (m.br ^ 0xFFFFFFFF));

    // aW is set to H & ~bs twice. The first copy is consumed into X two statements later; the
    // second is the value aW carries into its later XOR with aN.
    m.aW = (m.H & (m.bs ^ 0xFFFFFFFF));

    m.aW = (m.f ^ m.aW);

    m.X = (m.aW ^ m.X);

    m.aW = (m.H & (m.bs ^ 0xFFFFFFFF));

    m.bI = (m.f | m.bs);

    m.ao = (m.bI & (m.br ^ 0xFFFFFFFF));

    m.C = (m.bI ^ m.C);

    // Taken before the next statement narrows bI to H & bI, so cz sees the wider OR value.
    m.cz = (m.bI ^ m.H);

    m.bI = (m.H & m.bI);

    m.bI = (m.bs ^ m.bI);

    m.cC = (m.bI & (m.br ^ 0xFFFFFFFF));

    m.bO = (m.H & (m.f ^ 0xFFFFFFFF));

    m.cv = (m.br | m.bO);

    m.cv = (m.cz ^ m.cv);

    m.cv = (m.Z | m.cv);

    m.cz = (m.f ^ m.v);

    m.aa = (m.cz & (m.L ^ 0xFFFFFFFF));

    m.aa = (m.f ^ m.aa);

    m.ck = (m.D & (m.cz ^ 0xFFFFFFFF));

    m.ck = (m.aE ^ m.ck);

    m.ck = (m.aG & (m.ck ^ 0xFFFFFFFF));

    m.aX = (m.cz ^ m.aX);

    m.aX = (m.D & (m.aX ^ 0xFFFFFFFF));

    m.aX = (m.aa ^ m.aX);

    m.aa = (m.cz & (m.L ^ 0xFFFFFFFF));

    m.aa = (m.v ^ m.aa);

    m.aE = (m.D & (m.aa ^ 0xFFFFFFFF));

    m.aE = (m.f ^ m.aE);

    m.aE = (m.aG & m.aE);

    m.aE = (m.cj ^ m.aE);

    m.aa = (m.D & (m.aa ^ 0xFFFFFFFF));

    m.aa = (m.by ^ m.aa);

    m.aa = (m.aG & (m.aa ^ 0xFFFFFFFF));

    m.by = (m.D & (m.cz ^ 0xFFFFFFFF));

    m.by = (m.cm ^ m.by);

    m.by = (m.aG & m.by);

    m.by = (m.aX ^ m.by);

    // aX must be formed before by is narrowed to by & br. With the order swapped, aX would become
    // br | (by & br), which is just br.
    m.aX = (m.br | m.by);

    m.by = (m.by & m.br);

    m.bx = (m.cz ^ m.bx);

    m.cy = (m.bx ^ m.cy);

    m.ck = (m.cy ^ m.ck);

    m.cy = (m.br | m.ck);

    m.cy = (m.aE ^ m.cy);

    m.be = (m.cy ^ m.be);

    m.cy = (m.aP ^ m.be);

    m.ck = (m.br & m.ck);

    m.ck = (m.aE ^ m.ck);

    m.ci = (m.ck ^ m.ci);

    // ci acts as a per-bit selector: where ci is 1, bp keeps its bit; elsewhere the bit is cleared
    // before the XOR with bB.
    m.bp = (m.ci & m.bp);

    m.bp = (m.bB ^ m.bp);

    m.P = (m.bp ^ m.P);

    m.bp = (m.ci ^ m.M);

    m.bB = (m.M & m.ci);

    m.g = (m.ci & (m.g ^ 0xFFFFFFFF));

    m.g = (m.cr ^ m.g);

    m.aG = (m.g ^ m.aG);

    // g and cr both receive M & ~ci. g's earlier value has already been folded into aG, so
    // overwriting it loses nothing.
    m.g = (m.M & (m.ci ^ 0xFFFFFFFF));

    m.cr = (m.M & (m.ci ^ 0xFFFFFFFF));

    m.ag = (m.ci & (m.ag ^ 0xFFFFFFFF));

    m.ag = (m.cq ^ m.ag);

    m.F = (m.ag ^ m.F);

    m.ag = (m.M & m.ci);

    m.aF = (m.aF & (m.ci ^ 0xFFFFFFFF));

    m.aF = (m.cq ^ m.aF);

    m.aF = (m.aF ^ m.bY);

    m.at = (m.bx ^ m.at);

    m.aa = (m.at ^ m.aa);

    m.aX = (m.aa ^ m.aX);

    m.I = (m.aX ^ m.I);

    m.bS = (m.I & m.bS);

    m.bS = (m.aq ^ m.bS);

    m.cf = (m.bS ^ m.cf);

    m.cs = (m.I & m.cs);

    m.cs = (m.cE ^ m.cs);

    m.h = (m.cs ^ m.h);

    m.am = (m.I & (m.am ^ 0xFFFFFFFF));

    m.am = (m.aw ^ m.am);

    m.V = (m.am ^ m.V);

    // am, aw, cs and cE all start from the same V & F and are then altered independently further
    // down, so each needs its own copy.
    m.am = (m.V & m.F);

    m.aw = (m.V & m.F);

    m.cs = (m.V & m.F);

    m.cE = (m.V & m.F);

    m.bJ = (m.I & (m.bJ ^ 0xFFFFFFFF));

    m.bJ = (m.b ^ m.bJ);

    m.v = (m.bJ ^ m.v);

    m.bJ = (m.aG | m.v);

    m.by = (m.aa ^ m.by);

    // The updated bT masks the block that follows; every read of bT below sees this value, not
    // bT's entry value.
    m.bT = (m.by ^ m.bT);

    m.bk = (m.bk & m.bT);

    m.bk = (m.cp ^ m.bk);

    m.ai = (m.ai & m.bT);

    m.ai = (m.aT ^ m.ai);

    m.ai = (m.ai & (m.c ^ 0xFFFFFFFF));

    m.ai = (m.bk ^ m.ai);

    m.bk = (m.bT & (m.aD ^ 0xFFFFFFFF));

    m.bk = (m.ct ^ m.bk);

    m.bk = (m.bk | m.c);

    m.ct = (m.bT & (m.bM ^ 0xFFFFFFFF));

    m.ct = (m.t ^ m.ct);

    m.ct = (m.ct | m.c);

    m.aQ = (m.bT & (m.aQ ^ 0xFFFFFFFF));

    m.aQ = (m.bM ^ m.aQ);

    m.aQ = (m.c & m.aQ);

    m.ae = (m.ae & m.bT);

    m.ae = (m.O ^ m.ae);

    // cp's entry value was already read above, in the XOR into bk, before it is replaced here with
    // bT | cp.
    m.cp = (m.bT | m.cp);

    m.cp = (m.aD ^ m.cp);

    m.bk = (m.cp ^ m.bk);

    m.aQ = (m.cp ^ m.aQ);

    m.aY = (m.aY ^ m.bT);

    m.ct = (m.aY ^ m.ct);

    m.cl = (m.bT & m.cl);

    m.cl = (m.aT ^ m.cl);

    m.cl = (m.cl | m.c);

    m.cl = (m.ae ^ m.cl);

    m.ae = (m.t & (m.bT ^ 0xFFFFFFFF));

    m.ae = (m.c | m.ae);

    m.aT = (m.bT & (m.aT ^ 0xFFFFFFFF));

    m.aT = (m.aR ^ m.aT);

    m.ae = (m.aT ^ m.ae);

    m.aT = (m.bT & (m.y ^ 0xFFFFFFFF));

    m.aT = (m.au ^ m.aT);

    m.aT = (m.aT & (m.c ^ 0xFFFFFFFF));

    // t's entry value was used just above, in t & ~bT; only after that use is it XORed with bT.
    m.t = (m.t ^ m.bT);

    m.aT = (m.t ^ m.aT);

    m.bG = (m.bT & (m.bG ^ 0xFFFFFFFF));

    m.bG = (m.cc ^ m.bG);

    m.bG = (m.c | m.bG);

    m.cB = (m.bT & m.cB);

    m.cB = (m.cD ^ m.cB);

    m.bG = (m.cB ^ m.bG);

    m.cB = (m.H & (m.f ^ 0xFFFFFFFF));

    m.cD = (m.H & (m.f ^ 0xFFFFFFFF));

    m.cD = (m.bs ^ m.cD);

    m.cD = (m.cD & (m.br ^ 0xFFFFFFFF));

    m.cc = (m.bY | m.f);

    // t, au and bs all start as H & ~cc. For bs, the XOR with cc yields cc | H: bits set in cc
    // pass through and the rest come from H. Example: cc = 1100 and H = 1010 give 1110.
    m.t = (m.H & (m.cc ^ 0xFFFFFFFF));

    m.au = (m.H & (m.cc ^ 0xFFFFFFFF));

    m.au = (m.bs ^ m.au);

    m.bs = (m.H & (m.cc ^ 0xFFFFFFFF));

    m.bs = (m.cc ^ m.bs);

    // cc is replaced only after its OR form has been used by the three statements above.
    m.cc = (m.bY & m.f);

    m.aR = (m.f & (m.bY ^ 0xFFFFFFFF));

    m.cD = (m.aR ^ m.cD);

    m.cD = (m.Z | m.cD);

    m.cD = (m.X ^ m.cD);

    m.X = (m.H & (m.aR ^ 0xFFFFFFFF));

    m.X = (m.aR ^ m.X);

    m.X = (m.br & (m.X ^ 0xFFFFFFFF));

    m.X = (m.bO ^ m.X);

    m.X = (m.Z | m.X);

    m.bO = (m.f & (m.aR ^ 0xFFFFFFFF));

    m.aY = (m.br | m.bO);

    m.aN = (m.bO ^ m.aN);

    m.cv = (m.aN ^ m.cv);

    m.aN = (m.H & m.aR);

    m.aN = (m.aR ^ m.aN);

    m.cp = (m.aN & m.br);

    m.cp = (m.bO ^ m.cp);

    m.cp = (m.Z | m.cp);

    m.ao = (m.aN ^ m.ao);

    m.ao = (m.Z | m.ao);

    m.bO = (m.br | m.aN);

    m.bO = (m.bI ^ m.bO);

    m.cp = (m.bO ^ m.cp);

    m.aY = (m.aN ^ m.aY);

    m.aY = (m.aY & (m.Z ^ 0xFFFFFFFF));

    m.aN = (m.bY ^ m.f);

    m.aW = (m.aN ^ m.aW);

    m.aW = (m.aW & (m.br ^ 0xFFFFFFFF));

    m.aW = (m.bs ^ m.aW);

    m.aY = (m.aW ^ m.aY);

    m.aY = (m.bt & (m.aY ^ 0xFFFFFFFF));

    m.aY = (m.cp ^ m.aY);

    // bF changes here and becomes the selector for much of what follows, usually paired with A, k
    // and I.
    m.bF = (m.aY ^ m.bF);

    m.aY = (m.A & m.bF);

    m.aY = (m.aY & (m.I ^ 0xFFFFFFFF));

    m.aY = (m.bb | m.aY);

    m.cp = (m.k ^ m.bF);

    m.aW = (m.A & m.cp);

    m.bs = (m.cp ^ m.A);

    m.bO = (m.k & (m.bF ^ 0xFFFFFFFF));

    m.bI = (m.A & m.bO);

    m.bI = (m.k ^ m.bI);

    m.aD = (m.bI | m.I);

    m.aD = (m.k ^ m.aD);

    m.aD = (m.bb | m.aD);

    m.bM = (m.A & m.bO);

    m.by = (m.I & (m.bM ^ 0xFFFFFFFF));

    m.by = (m.k ^ m.by);

    m.aa = (m.I & (m.bM ^ 0xFFFFFFFF));

    m.aa = (m.cp ^ m.aa);

    m.bM = (m.I & m.bM);

    m.bM = (m.A ^ m.bM);

    m.bM = (m.bM & (m.bb ^ 0xFFFFFFFF));

    m.bM = (m.aa ^ m.bM);

    m.aa = (m.A & (m.bO ^ 0xFFFFFFFF));

    m.aa = (m.bF ^ m.aa);

    m.b = (m.A & (m.bF ^ 0xFFFFFFFF));

    m.b = (m.bF ^ m.b);

    m.bS = (m.b & (m.I ^ 0xFFFFFFFF));

    m.bS = (m.A ^ m.bS);

    m.bS = (m.bb | m.bS);

    m.b = (m.b & (m.I ^ 0xFFFFFFFF));

    m.ct = (m.bF & (m.ct ^ 0xFFFFFFFF));

    m.ct = (m.aQ ^ m.ct);

    m.L = (m.ct ^ m.L);

    // These build the basic combinations of h and the new L. With h = 1100 and L = 1010: ct =
    // 0110, aQ = 1000, aq and aX are both 0010, at = 1110, and bx and cq are both 0100.
    m.ct = (m.h ^ m.L);

    m.aQ = (m.h & m.L);

    m.aq = (m.L & (m.aQ ^ 0xFFFFFFFF));

    m.aX = (m.L & (m.h ^ 0xFFFFFFFF));

    m.at = (m.h | m.L);

    m.bx = (m.at & (m.L ^ 0xFFFFFFFF));

    m.cq = (m.h & (m.L ^ 0xFFFFFFFF));

    m.cl = (m.bF & (m.cl ^ 0xFFFFFFFF));

    m.cl = (m.bk ^ m.cl);

    m.aL = (m.cl ^ m.aL);

    m.cl = (m.bF & m.k);

    m.cl = (m.A & m.cl);

    m.cl = (m.bO ^ m.cl);

    m.cl = (m.I & m.cl);

    m.bk = (m.k | m.bF);

    m.ck = (m.A & (m.bk ^ 0xFFFFFFFF));

    m.ck = (m.bO ^ m.ck);

    m.ck = (m.ck & (m.I ^ 0xFFFFFFFF));

    m.bO = (m.bk ^ m.A);

    m.cl = (m.bO ^ m.cl);

    m.aD = (m.cl ^ m.aD);

    m.aW = (m.bk ^ m.aW);

    m.aW = (m.aW | m.I);

    m.aW = (m.bI ^ m.aW);

    m.ai = (m.bF & (m.ai ^ 0xFFFFFFFF));

    m.ai = (m.bG ^ m.ai);

    m.ap = (m.ai ^ m.ap);

    m.ai = (m.A & (m.bF ^ 0xFFFFFFFF));

    m.ai = (m.I & (m.ai ^ 0xFFFFFFFF));

    m.bG = (m.A & m.bF);

    m.bG = (m.cp ^ m.bG);

    m.bG = (m.bG | m.I);

    m.bG = (m.k ^ m.bG);

    m.bG = (m.bG & (m.bb ^ 0xFFFFFFFF));

    m.bG = (m.aW ^ m.bG);

    m.bG = (m.c & (m.bG ^ 0xFFFFFFFF));

    m.bG = (m.aD ^ m.bG);

    m.bE = (m.bG ^ m.bE);

    m.aT = (m.bF & (m.aT ^ 0xFFFFFFFF));

    m.aT = (m.ae ^ m.aT);

    m.p = (m.aT ^ m.p);

    m.aT = (m.bF & (m.k ^ 0xFFFFFFFF));

    m.ae = (m.bF & (m.aT ^ 0xFFFFFFFF));

    m.ae = (m.I & (m.ae ^ 0xFFFFFFFF));

    m.ae = (m.bb | m.ae);

    m.ae = (m.by ^ m.ae);

    m.ae = (m.c & (m.ae ^ 0xFFFFFFFF));

    m.b = (m.aT ^ m.b);

    m.b = (m.bb | m.b);

    m.b = (m.ck ^ m.b);

    m.b = (m.c & m.b);

    m.b = (m.bM ^ m.b);

    // N is the new value that the next stretch combines with F, V, h, p and aL.
    m.N = (m.b ^ m.N);

    m.b = (m.N & m.F);

    m.bM = (m.V & m.b);

    m.bM = (m.N ^ m.bM);

    m.bM = (m.aL & (m.bM ^ 0xFFFFFFFF));

    m.ck = (m.V & m.b);

    m.by = (m.V & (m.N ^ 0xFFFFFFFF));

    m.by = (m.F ^ m.by);

    m.by = (m.by | m.aL);

    m.bG = (m.N & m.h);

    m.aD = (m.h & (m.bG ^ 0xFFFFFFFF));

    m.cE = (m.N ^ m.cE);

    m.aW = (m.V & (m.N ^ 0xFFFFFFFF));

    m.cp = (m.N & (m.h ^ 0xFFFFFFFF));

    m.cl = (m.F ^ m.N);

    m.bO = (m.V & (m.cl ^ 0xFFFFFFFF));

    m.bO = (m.F ^ m.bO);

    m.bO = (m.aL & m.bO);

    m.bO = (m.N ^ m.bO);

    m.aE = (m.V & (m.cl ^ 0xFFFFFFFF));

    m.aE = (m.b ^ m.aE);

    m.aE = (m.aE & (m.aL ^ 0xFFFFFFFF));

    m.cz = (m.V & m.cl);

    m.cm = (m.V & m.cl);

    m.aw = (m.cl ^ m.aw);

    m.aw = (m.aw & (m.aL ^ 0xFFFFFFFF));

    m.cj = (m.V & (m.cl ^ 0xFFFFFFFF));

    m.cu = (m.N & m.p);

    m.cA = (m.F | m.N);

    m.aW = (m.cA ^ m.aW);

    m.bh = (m.aW | m.aL);

    m.bh = (m.cm ^ m.bh);

    m.bM = (m.aW ^ m.bM);

    m.cA = (m.V & (m.cA ^ 0xFFFFFFFF));

    m.cA = (m.b ^ m.cA);

    m.aw = (m.cA ^ m.aw);

    m.cA = (m.aL & m.cA);

    m.b = (m.h & (m.N ^ 0xFFFFFFFF));

    m.aW = (m.F & (m.N ^ 0xFFFFFFFF));

    m.cz = (m.aW ^ m.cz);

    m.by = (m.cz ^ m.by);

    m.cz = (m.aW | m.aL);

    m.cw = (m.V & (m.aW ^ 0xFFFFFFFF));

    m.cs = (m.aW ^ m.cs);

    m.aV = (m.cs & (m.aL ^ 0xFFFFFFFF));

    m.aV = (m.cE ^ m.aV);

    m.cs = (m.cs & (m.aL ^ 0xFFFFFFFF));

    m.cs = (m.F ^ m.cs);

    m.aW = (m.aW | m.N);

    m.ch = (m.V & m.aW);

    m.ch = (m.ch & (m.aL ^ 0xFFFFFFFF));

    m.cj = (m.aW ^ m.cj);

    m.cj = (m.aL & m.cj);

    m.cj = (m.cm ^ m.cj);

    m.cm = (m.V & m.aW);

    m.cm = (m.aW ^ m.cm);

    m.cm = (m.cm & (m.aL ^ 0xFFFFFFFF));

    m.cm = (m.cE ^ m.cm);

    // cE becomes N | h, and aW then removes h from it: (N | h) & ~h equals N & ~h.
    m.cE = (m.N | m.h);

    m.aW = (m.cE & (m.h ^ 0xFFFFFFFF));

    m.bj = (m.p | m.aW);

    m.bZ = (m.N & (m.F ^ 0xFFFFFFFF));

    m.ck = (m.bZ ^ m.ck);

    m.cA = (m.ck ^ m.cA);

    m.ck = (m.ck & (m.aL ^ 0xFFFFFFFF));

    m.ck = (m.N ^ m.ck);

    m.cw = (m.bZ ^ m.cw);

    m.cz = (m.cw ^ m.cz);

    m.cw = (m.V & m.bZ);

    m.cw = (m.cl ^ m.cw);

    m.ch = (m.cw ^ m.ch);

    m.am = (m.bZ ^ m.am);

    m.cw = (m.am & (m.aL ^ 0xFFFFFFFF));

    m.cw = (m.bZ ^ m.cw);

    m.am = (m.am & (m.aL ^ 0xFFFFFFFF));

    m.am = (m.V ^ m.am);

    m.bZ = (m.N ^ m.h);

    m.cl = (m.A & m.aT);

    m.ai = (m.cl ^ m.ai);

    m.ai = (m.ai & (m.bb ^ 0xFFFFFFFF));

    m.cl = (m.I & (m.aT ^ 0xFFFFFFFF));

    m.cl = (m.bs ^ m.cl);

    m.ai = (m.cl ^ m.ai);

    m.ae = (m.ai ^ m.ae);

    m.ae = (m.ae ^ m.H);

    m.aT = (m.A & (m.aT ^ 0xFFFFFFFF));

    m.aT = (m.bk ^ m.aT);

    m.bk = (m.I & (m.aT ^ 0xFFFFFFFF));

    m.bk = (m.aa ^ m.bk);

    m.bS = (m.bk ^ m.bS);

    m.bS = (m.c & (m.bS ^ 0xFFFFFFFF));

    m.aT = (m.I & m.aT);

    m.aT = (m.bI ^ m.aT);

    m.aY = (m.aT ^ m.aY);

    m.bS = (m.aY ^ m.bS);

    // T is updated. bS and aY both take h & T so that each can be changed separately later.
    m.T = (m.bS ^ m.T);

    m.bS = (m.h & m.T);

    m.aY = (m.h & m.T);

    m.bx = (m.T & (m.bx ^ 0xFFFFFFFF));

    m.t = (m.aN ^ m.t);

    m.cC = (m.t ^ m.cC);

    m.cB = (m.aN ^ m.cB);

    m.S = (m.cB ^ m.S);

    m.X = (m.S ^ m.X);

    m.S = (m.H & (m.aN ^ 0xFFFFFFFF));

    m.S = (m.bY ^ m.S);

    m.S = (m.S & (m.Z ^ 0xFFFFFFFF));

    m.S = (m.au ^ m.S);

    m.S = (m.bt & (m.S ^ 0xFFFFFFFF));

    m.S = (m.X ^ m.S);

    m.u = (m.S ^ m.u);

    // (e | u) & ~e leaves exactly u & ~e. Example: e = 1100 and u = 1010 give 1110 & 0011 = 0010.
    // The same value is rebuilt into S further down, after S has been reused in between.
    m.S = (m.e | m.u);

    m.S = (m.S & (m.e ^ 0xFFFFFFFF));

    m.X = (m.K | m.S);

    m.X = (m.e ^ m.X);

    m.au = (m.K | m.S);

    m.bY = (m.K | m.S);

    m.cB = (m.K | m.S);

    m.t = (m.e & (m.u ^ 0xFFFFFFFF));

    m.t = (m.t & (m.K ^ 0xFFFFFFFF));

    m.t = (m.S ^ m.t);

    m.t = (m.bK & (m.t ^ 0xFFFFFFFF));

    m.S = (m.u & m.e);

    m.aT = (m.e & (m.S ^ 0xFFFFFFFF));

    m.bI = (m.K | m.aT);

    m.bI = (m.S ^ m.bI);

    m.S = (m.u & (m.e ^ 0xFFFFFFFF));

    m.au = (m.S ^ m.au);

    m.au = (m.bK & (m.au ^ 0xFFFFFFFF));

    m.bk = (m.S & (m.K ^ 0xFFFFFFFF));

    m.bk = (m.bK & (m.bk ^ 0xFFFFFFFF));

    m.S = (m.S & (m.K ^ 0xFFFFFFFF));

    m.S = (m.aT ^ m.S);

    m.au = (m.S ^ m.au);

    m.bk = (m.S ^ m.bk);

    // S here is only bK & u; the next use XORs it with the bY computed just before.
    m.S = (m.bK & m.u);

    m.aT = (m.u ^ m.e);

    m.bY = (m.aT ^ m.bY);

    m.S = (m.bY ^ m.S);

    m.bY = (m.bK & m.aT);

    m.bY = (m.X ^ m.bY);

    m.bY = (m.bY & m.m);

    m.X = (m.K | m.aT);

    m.X = (m.u ^ m.X);

    m.t = (m.X ^ m.t);

    m.bY = (m.t ^ m.bY);

    m.t = (m.bu & (m.bY ^ 0xFFFFFFFF));

    m.bY = (m.bY & (m.bu ^ 0xFFFFFFFF));

    m.X = (m.K | m.aT);

    m.X = (m.e ^ m.X);

    m.aa = (m.bK & (m.X ^ 0xFFFFFFFF));

    m.aa = (m.cB ^ m.aa);

    m.aa = (m.m & m.aa);

    m.aa = (m.au ^ m.aa);

    m.t = (m.aa ^ m.t);

    m.al = (m.t ^ m.al);

    m.cw = (m.al & m.cw);

    m.cw = (m.ck ^ m.cw);

    m.bM = (m.al & m.bM);

    m.bM = (m.cz ^ m.bM);

    m.aV = (m.al & (m.aV ^ 0xFFFFFFFF));

    m.aV = (m.cm ^ m.aV);

    m.cs = (m.al & (m.cs ^ 0xFFFFFFFF));

    m.cs = (m.ch ^ m.cs);

    m.aE = (m.al & (m.aE ^ 0xFFFFFFFF));

    m.aE = (m.aw ^ m.aE);

    m.bh = (m.al & m.bh);

    m.bh = (m.cj ^ m.bh);

    m.cA = (m.al & (m.cA ^ 0xFFFFFFFF));

    m.cA = (m.by ^ m.cA);

    m.am = (m.al & m.am);

    m.am = (m.bO ^ m.am);

    m.bY = (m.aa ^ m.bY);

    m.ab = (m.bY ^ m.ab);

    m.X = (m.bK & (m.X ^ 0xFFFFFFFF));

    m.X = (m.e ^ m.X);

    m.X = (m.m & (m.X ^ 0xFFFFFFFF));

    m.X = (m.S ^ m.X);

    m.aT = (m.bK & m.aT);

    m.aT = (m.bI ^ m.aT);

    m.aT = (m.m & m.aT);

    m.aT = (m.bk ^ m.aT);

    m.bk = (m.bu & (m.aT ^ 0xFFFFFFFF));

    m.bk = (m.X ^ m.bk);

    m.l = (m.bk ^ m.l);

    // bk becomes P ^ (l & ~P), which equals l | P. The S below becomes P ^ (l & P), which equals P
    // & ~l.
    m.bk = (m.l & (m.P ^ 0xFFFFFFFF));

    m.bk = (m.P ^ m.bk);

    m.bI = (m.l & m.P);

    m.S = (m.l & m.P);

    m.S = (m.P ^ m.S);

    m.bY = (m.S & (m.bE ^ 0xFFFFFFFF));

    m.bY = (m.bI ^ m.bY);

    m.S = (m.S & (m.bE ^ 0xFFFFFFFF));

    m.bI = (m.l & (m.P ^ 0xFFFFFFFF));

    m.aT = (m.aT & (m.bu ^ 0xFFFFFFFF));

    m.aT = (m.X ^ m.aT);

    m.aT = (m.aT ^ m.bt);

    m.X = (m.aT & (m.aF ^ 0xFFFFFFFF));

    m.aa = (m.X | m.aF);

    m.bO = (m.aT | m.aF);

    m.by = (m.ap | m.bO);

    m.cj = (m.ap | m.bO);

    m.aw = (m.aT ^ m.aF);

    m.ch = (m.aF & m.aT);

    m.cm = (m.aF & (m.aT ^ 0xFFFFFFFF));

    m.cj = (m.cm ^ m.cj);

    m.cz = (m.aF & (m.cm ^ 0xFFFFFFFF));

    m.ck = (m.H & m.aN);

    m.ck = (m.cc ^ m.ck);

    m.bv = (m.ck ^ m.bv);

    m.bv = (m.bv & (m.Z ^ 0xFFFFFFFF));

    m.bv = (m.cC ^ m.bv);

    m.bv = (m.bt & m.bv);

    m.bv = (m.cD ^ m.bv);

    // bC changes here and selects bits across the long block that follows, together with E, K, M
    // and cF.
    m.bC = (m.bv ^ m.bC);

    m.bv = (m.a ^ m.bC);

    m.cD = (m.K | m.bC);

    m.cC = (m.bC & (m.W ^ 0xFFFFFFFF));

    m.cC = (m.bL ^ m.cC);

    m.cC = (m.E | m.cC);

    m.ck = (m.ba & (m.bC ^ 0xFFFFFFFF));

    m.ck = (m.cF ^ m.ck);

    m.ck = (m.E | m.ck);

    m.ca = (m.bC & (m.ca ^ 0xFFFFFFFF));

    m.ca = (m.d ^ m.ca);

    m.cC = (m.ca ^ m.cC);

    m.ca = (m.bC & m.o);

    m.ca = (m.s ^ m.ca);

    m.ca = (m.E | m.ca);

    m.ca = (m.bv ^ m.ca);

    m.bL = (m.bC & (m.bL ^ 0xFFFFFFFF));

    m.bL = (m.W ^ m.bL);

    m.bL = (m.E | m.bL);

    m.W = (m.bC & m.ba);

    m.W = (m.ba ^ m.W);

    m.bv = (m.W & (m.E ^ 0xFFFFFFFF));

    m.bv = (m.W ^ m.bv);

    m.bv = (m.bv | m.M);

    m.W = (m.bC & (m.aP ^ 0xFFFFFFFF));

    m.s = (m.be & m.W);

    m.d = (m.W ^ m.be);

    m.d = (m.d & m.K);

    m.d = (m.d & (m.cF ^ 0xFFFFFFFF));

    m.cc = (m.W & m.K);

    m.cg = (m.bC & (m.cg ^ 0xFFFFFFFF));

    m.cg = (m.bH ^ m.cg);

    m.r = (m.cg ^ m.r);

    m.bv = (m.r ^ m.bv);

    // bi changes here and, together with l, P and bE, feeds the group of masks built next.
    m.bi = (m.bv ^ m.bi);

    m.bv = (m.P ^ m.bi);

    m.r = (m.bv ^ m.l);

    m.r = (m.r | m.bE);

    m.cg = (m.l & (m.bv ^ 0xFFFFFFFF));

    m.bH = (m.l & (m.bv ^ 0xFFFFFFFF));

    m.bH = (m.bv ^ m.bH);

    m.bH = (m.bH | m.bE);

    // t becomes bi & ~P, the starting point for bI, au, cB, ai, cl and bk in this group.
    m.t = (m.bi & (m.P ^ 0xFFFFFFFF));

    m.bI = (m.t ^ m.bI);

    m.bI = (m.bE & m.bI);

    m.bI = (m.bk ^ m.bI);

    m.au = (m.bi & (m.t ^ 0xFFFFFFFF));

    m.au = (m.l & (m.au ^ 0xFFFFFFFF));

    m.au = (m.t ^ m.au);

    m.au = (m.au | m.bE);

    m.cB = (m.l & m.t);

    m.cB = (m.cB & (m.bE ^ 0xFFFFFFFF));

    m.ai = (m.t & (m.bE ^ 0xFFFFFFFF));

    m.ai = (m.l ^ m.ai);

    m.cl = (m.t ^ m.l);

    m.bs = (m.cl | m.bE);

    m.bs = (m.bk ^ m.bs);

    m.bk = (m.l & (m.t ^ 0xFFFFFFFF));

    m.bk = (m.bv ^ m.bk);

    m.bv = (m.bk | m.bE);

    m.bk = (m.bk ^ m.bE);

    m.i = (m.P & (m.bi ^ 0xFFFFFFFF));

    m.cg = (m.i ^ m.cg);

    m.S = (m.cg ^ m.S);

    m.cg = (m.bi | m.i);

    m.aH = (m.l & m.cg);

    m.aH = (m.i ^ m.aH);

    m.cx = (m.bE & m.cg);

    m.cx = (m.cl ^ m.cx);

    m.cl = (m.l & m.cg);

    m.cl = (m.t ^ m.cl);

    m.cl = (m.cl ^ m.bE);

    m.ce = (m.l & m.cg);

    m.ce = (m.bi ^ m.ce);

    m.ce = (m.ce | m.bE);

    m.i = (m.l & m.i);

    m.i = (m.t ^ m.i);

    m.ce = (m.i ^ m.ce);

    m.i = (m.l & m.bi);

    m.au = (m.i ^ m.au);

    m.i = (m.l & m.bi);

    m.t = (m.P & m.bi);

    m.i = (m.t ^ m.i);

    m.bH = (m.i ^ m.bH);

    m.t = (m.t ^ m.l);

    m.bv = (m.t ^ m.bv);

    // t is rebuilt from bi | P and then l & ~(bi | P). Only bits where l is set and both bi and P
    // are clear survive to the XOR with cg.
    m.t = (m.bi | m.P);

    m.t = (m.l & (m.t ^ 0xFFFFFFFF));

    m.t = (m.cg ^ m.t);

    m.t = (m.t & (m.bE ^ 0xFFFFFFFF));

    m.t = (m.aH ^ m.t);

    m.aS = (m.bC & (m.aS ^ 0xFFFFFFFF));

    m.aS = (m.aU ^ m.aS);

    m.aS = (m.aS & (m.E ^ 0xFFFFFFFF));

    m.aU = (m.aP ^ m.bC);

    m.cc = (m.aU ^ m.cc);

    m.cc = (m.cF | m.cc);

    m.aH = (m.be & m.bC);

    m.cg = (m.aP & m.bC);

    m.aH = (m.cg ^ m.aH);

    m.aH = (m.K | m.aH);

    m.i = (m.be & (m.cg ^ 0xFFFFFFFF));

    m.i = (m.cg ^ m.i);

    m.i = (m.i & (m.cF ^ 0xFFFFFFFF));

    m.bX = (m.be & (m.cg ^ 0xFFFFFFFF));

    m.bX = (m.W ^ m.bX);

    m.bX = (m.bX & (m.K ^ 0xFFFFFFFF));

    m.bD = (m.be & (m.cg ^ 0xFFFFFFFF));

    m.bD = (m.bC ^ m.bD);

    m.bX = (m.bD ^ m.bX);

    m.d = (m.bX ^ m.d);

    m.d = (m.bK | m.d);

    m.bX = (m.be & m.cg);

    m.bX = (m.W ^ m.bX);

    m.bX = (m.bX & (m.K ^ 0xFFFFFFFF));

    m.bD = (m.bC & (m.cg ^ 0xFFFFFFFF));

    m.bD = (m.be & (m.bD ^ 0xFFFFFFFF));

    m.bU = (m.be & m.cg);

    m.bU = (m.K | m.bU);

    m.bU = (m.aU ^ m.bU);

    m.i = (m.bU ^ m.i);

    m.d = (m.i ^ m.d);

    // bn changes here and is then ANDed into many fields in turn; each of those statements reads
    // bn's new value.
    m.bn = (m.d ^ m.bn);

    m.aa = (m.bn & m.aa);

    m.aa = (m.cm ^ m.aa);

    m.aa = (m.ap | m.aa);

    m.d = (m.bn & (m.cm ^ 0xFFFFFFFF));

    m.d = (m.cm ^ m.d);

    m.i = (m.ap | m.d);

    m.bU = (m.bn & (m.cm ^ 0xFFFFFFFF));

    m.aU = (m.bn & m.cm);

    m.aU = (m.aF ^ m.aU);

    m.au = (m.bn & m.au);

    m.au = (m.bv ^ m.au);

    m.bv = (m.bn & m.aT);

    m.bv = (m.aw ^ m.bv);

    m.bQ = (m.ap | m.bv);

    m.bw = (m.ap | m.bv);

    m.an = (m.bn & m.aw);

    m.by = (m.an ^ m.by);

    m.an = (m.bn & m.X);

    m.bN = (m.bn & m.aT);

    m.bN = (m.bN & (m.ap ^ 0xFFFFFFFF));

    m.bN = (m.aU ^ m.bN);

    m.r = (m.bn & (m.r ^ 0xFFFFFFFF));

    m.r = (m.ai ^ m.r);

    m.r = (m.cf & m.r);

    m.X = (m.X ^ m.bn);

    m.X = (m.ap | m.X);

    m.X = (m.d ^ m.X);

    m.d = (m.bn & m.cm);

    m.d = (m.cm ^ m.d);

    m.d = (m.d & (m.ap ^ 0xFFFFFFFF));

    m.ai = (m.ap & (m.bn ^ 0xFFFFFFFF));

    m.cm = (m.bn & m.cm);

    m.cm = (m.aT ^ m.cm);

    m.cm = (m.ap | m.cm);

    m.aU = (m.bn & (m.aT ^ 0xFFFFFFFF));

    m.aU = (m.aF ^ m.aU);

    m.aM = (m.aU & m.ap);

    m.aM = (m.bv ^ m.aM);

    m.bw = (m.aU ^ m.bw);

    // ch is reused four times below. Each restart from bn comes only after the previous value has
    // been consumed into bQ, cm, r or i.
    m.ch = (m.bn & m.ch);

    m.ch = (m.bO ^ m.ch);

    m.bQ = (m.ch ^ m.bQ);

    m.ch = (m.bn & (m.aF ^ 0xFFFFFFFF));

    m.ch = (m.aT ^ m.ch);

    m.cm = (m.ch ^ m.cm);

    m.ce = (m.bn & (m.ce ^ 0xFFFFFFFF));

    m.ce = (m.t ^ m.ce);

    m.ch = (m.bn & (m.aT ^ 0xFFFFFFFF));

    m.ch = (m.bO ^ m.ch);

    m.cB = (m.bn & (m.cB ^ 0xFFFFFFFF));

    m.cB = (m.bk ^ m.cB);

    m.r = (m.cB ^ m.r);

    m.o = (m.r ^ m.o);

    m.r = (m.bn & (m.aw ^ 0xFFFFFFFF));

    m.r = (m.cz ^ m.r);

    m.r = (m.ap | m.r);

    m.r = (m.ch ^ m.r);

    m.ch = (m.bn & m.aT);

    m.ch = (m.aT ^ m.ch);

    m.i = (m.ch ^ m.i);

    m.cl = (m.cl | m.bn);

    m.cl = (m.t ^ m.cl);

    m.bH = (m.bn & (m.bH ^ 0xFFFFFFFF));

    m.bH = (m.bI ^ m.bH);

    m.bH = (m.bH & m.cf);

    m.bH = (m.au ^ m.bH);

    m.bb = (m.bH ^ m.bb);

    m.S = (m.bn & m.S);

    m.S = (m.bY ^ m.S);

    m.S = (m.cf & (m.S ^ 0xFFFFFFFF));

    m.S = (m.ce ^ m.S);

    // ay is XORed into S, and ce then stores the complement of that result; if S were all zeros,
    // ce would be all ones.
    m.S = (m.S ^ m.ay);

    m.ce = (m.S ^ 0xFFFFFFFF);

    m.bs = (m.bn & (m.bs ^ 0xFFFFFFFF));

    m.bs = (m.cx ^ m.bs);

    m.bs = (m.cf & (m.bs ^ 0xFFFFFFFF));

    m.bs = (m.cl ^ m.bs);

    // As with ce, cl ends up holding the bitwise complement of the bs just produced.
    m.bs = (m.bs ^ m.K);

    m.cl = (m.bs ^ 0xFFFFFFFF);

    m.aw = (m.aw ^ m.bn);

    m.aa = (m.aw ^ m.aa);

    // bR's old value is read in bC & bR before it is overwritten, and the result flows through bL
    // into Z.
    m.bR = (m.bC & m.bR);

    m.bR = (m.cF ^ m.bR);

    m.bL = (m.bR ^ m.bL);

    m.bL = (m.M | m.bL);

    m.bR = (m.be & m.bC);

    m.bR = (m.bC ^ m.bR);

    m.bR = (m.bR & (m.K ^ 0xFFFFFFFF));

    m.bR = (m.aP ^ m.bR);

    m.bR = (m.cF | m.bR);

    m.aw = (m.be & (m.bC ^ 0xFFFFFFFF));

    m.aw = (m.aw & (m.K ^ 0xFFFFFFFF));

    m.a = (m.bC & (m.a ^ 0xFFFFFFFF));

    m.a = (m.B ^ m.a);

    m.ck = (m.a ^ m.ck);

    m.bL = (m.ck ^ m.bL);

    m.Z = (m.bL ^ m.Z);

    m.bL = (m.Z & (m.ae ^ 0xFFFFFFFF));

    m.ck = (m.Z & (m.ae ^ 0xFFFFFFFF));

    m.av = (m.bC & (m.av ^ 0xFFFFFFFF));

    m.av = (m.ba ^ m.av);

    m.av = (m.av & (m.E ^ 0xFFFFFFFF));

    m.bA = (m.bC & (m.bA ^ 0xFFFFFFFF));

    m.bA = (m.af ^ m.bA);

    m.aS = (m.bA ^ m.aS);

    m.aS = (m.aS & (m.M ^ 0xFFFFFFFF));

    m.aS = (m.cC ^ m.aS);

    m.ad = (m.aS ^ m.ad);

    m.cs = (m.ad & (m.cs ^ 0xFFFFFFFF));

    m.cs = (m.cA ^ m.cs);

    m.bu = (m.cs ^ m.bu);

    // cs, aE and cw each take the complement of a field that was just updated: bu, am and aI
    // respectively.
    m.cs = m.bu ^ 0xFFFFFFFF;

    m.am = (m.ad & m.am);

    m.am = (m.aE ^ m.am);

    m.am = (m.am ^ m.cF);

    m.aE = m.am ^ 0xFFFFFFFF;

    m.cw = (m.ad & (m.cw ^ 0xFFFFFFFF));

    m.cw = (m.bh ^ m.cw);

    m.aI = (m.cw ^ m.aI);

    m.cw = m.aI ^ 0xFFFFFFFF;

    m.aV = (m.ad & m.aV);

    m.aV = (m.bM ^ m.aV);

    m.k = (m.aV ^ m.k);

    // aV is first bC ^ be, which is consumed into aH at once. It is then replaced by aP | bC for
    // the statements that follow.
    m.aV = (m.bC ^ m.be);

    m.aH = (m.aV ^ m.aH);

    m.aV = (m.aP | m.bC);

    m.bM = (m.be & (m.aV ^ 0xFFFFFFFF));

    m.bM = (m.cg ^ m.bM);

    m.cg = (m.be & m.aV);

    m.cg = (m.aV ^ m.cg);

    m.cg = (m.K | m.cg);

    m.cg = (m.bM ^ m.cg);

    m.s = (m.aV ^ m.s);

    m.s = (m.s & (m.cF ^ 0xFFFFFFFF));

    m.s = (m.cg ^ m.s);

    m.cg = (m.be & (m.aV ^ 0xFFFFFFFF));

    m.cg = (m.aP ^ m.cg);

    m.cg = (m.cg & (m.K ^ 0xFFFFFFFF));

    m.cg = (m.cy ^ m.cg);

    m.cc = (m.cg ^ m.cc);

    m.cg = (m.be & (m.aV ^ 0xFFFFFFFF));

    m.cg = (m.W ^ m.cg);

    m.cg = (m.cg & m.K);

    m.cg = (m.aP ^ m.cg);

    m.bR = (m.cg ^ m.bR);

    m.bR = (m.bR | m.bK);

    m.bR = (m.s ^ m.bR);

    m.f = (m.bR ^ m.f);

    // f is new here; the following lines derive its combinations with aG, ae, Z and v.
    m.bR = (m.f & (m.aG ^ 0xFFFFFFFF));

    m.s = (m.f & (m.ae ^ 0xFFFFFFFF));

    m.cg = (m.f & (m.s ^ 0xFFFFFFFF));

    m.cg = (m.Z & (m.cg ^ 0xFFFFFFFF));

    m.ck = (m.s ^ m.ck);

    m.W = (m.s ^ m.Z);

    m.cy = (m.Z & m.s);

    m.bM = (m.Z & m.s);

    m.bh = (m.f & (m.aG ^ 0xFFFFFFFF));

    m.bh = (m.v ^ m.bh);

    m.cA = (m.f & (m.v ^ 0xFFFFFFFF));

    // aS = f ^ v feeds cC, bA, af and ba. Both aG | aS and aS & ~aG are taken twice so that each
    // copy can be altered on its own.
    m.aS = (m.f ^ m.v);

    m.cC = (m.aG | m.aS);

    m.bA = (m.aS & (m.aG ^ 0xFFFFFFFF));

    m.af = (m.aG | m.aS);

    m.ba = (m.aS & (m.aG ^ 0xFFFFFFFF));

    m.a = (m.Z & m.f);

    m.cx = (m.Z & (m.f ^ 0xFFFFFFFF));

    m.bY = (m.aG | m.f);

    m.bY = (m.aS ^ m.bY);

    // aS is then replaced by v | f and narrowed to f & ~v by the AND with ~v.
    m.aS = (m.v | m.f);

    m.bH = (m.aG | m.aS);

    m.aS = (m.aS & (m.v ^ 0xFFFFFFFF));

    m.au = (m.aG | m.aS);

    m.bH = (m.aS ^ m.bH);

    m.aS = (m.Z & m.f);

    m.bI = (m.Z & (m.f ^ 0xFFFFFFFF));

    m.t = (m.ae | m.f);

    m.ch = (m.t ^ m.Z);

    m.cz = (m.Z & (m.t ^ 0xFFFFFFFF));

    m.cz = (m.ae ^ m.cz);

    m.cB = (m.Z & (m.t ^ 0xFFFFFFFF));

    m.bL = (m.t ^ m.bL);

    m.bL = (m.aT & (m.bL ^ 0xFFFFFFFF));

    m.t = (m.Z & (m.f ^ 0xFFFFFFFF));

    m.t = (m.s ^ m.t);

    // bk = f & v, so bO = v & ~bk equals v & ~f. Example: v = 1100 and f = 1010 give bk = 1000 and
    // bO = 0100.
    m.bk = (m.f & m.v);

    m.bO = (m.v & (m.bk ^ 0xFFFFFFFF));

    m.cC = (m.bO ^ m.cC);

    m.ba = (m.bO ^ m.ba);

    m.aU = (m.aG | m.bO);

    m.aU = (m.bO ^ m.aU);

    m.bJ = (m.bk ^ m.bJ);

    m.bk = (m.ae & (m.f ^ 0xFFFFFFFF));

    m.bO = (m.Z & (m.bk ^ 0xFFFFFFFF));

    m.cg = (m.bk ^ m.cg);

    m.aS = (m.bk ^ m.aS);

    m.bM = (m.bk ^ m.bM);

    m.bv = (m.bk | m.f);

    m.cy = (m.bv ^ m.cy);

    m.bO = (m.bv ^ m.bO);

    m.bO = (m.aT & m.bO);

    m.bv = (m.Z & (m.bk ^ 0xFFFFFFFF));

    m.bv = (m.bk ^ m.bv);

    m.as = (m.Z & m.bk);

    m.as = (m.s ^ m.as);

    m.bI = (m.bk ^ m.bI);

    m.cb = (m.bk ^ m.Z);

    m.aK = (m.Z & m.f);

    m.aK = (m.ae ^ m.aK);

    m.aJ = (m.ae ^ m.f);

    m.R = (m.Z & m.aJ);

    m.R = (m.ae ^ m.R);

    m.aO = (m.aJ ^ m.Z);

    m.cx = (m.aJ ^ m.cx);

    m.aJ = (m.v & (m.f ^ 0xFFFFFFFF));

    m.bR = (m.aJ ^ m.bR);

    // ar holds f ^ aG only until it is folded into bh further down; after that it is replaced by T
    // | D.
    m.ar = (m.f ^ m.aG);

    m.aV = (m.aV & (m.bC ^ 0xFFFFFFFF));

    // K's old value is ORed in here, so K serves as an input until its result is XORed into bl.
    // Afterwards K is rebuilt as aL & ~bl.
    m.K = (m.K | m.aV);

    m.K = (m.bD ^ m.K);

    m.K = (m.K & (m.cF ^ 0xFFFFFFFF));

    m.bD = (m.be & (m.bC ^ 0xFFFFFFFF));

    m.bD = (m.bC ^ m.bD);

    m.bX = (m.bD ^ m.bX);

    m.K = (m.bX ^ m.K);

    m.K = (m.K & (m.bK ^ 0xFFFFFFFF));

    m.K = (m.cc ^ m.K);

    m.bl = (m.K ^ m.bl);

    m.K = (m.aL & (m.bl ^ 0xFFFFFFFF));

    // cc, bX, bD, bo, bf and J are all built from aL and the new bl. bX and bo are both bl | aL,
    // while bD, bf and J each start as aL & ~bl.
    m.cc = (m.aL ^ m.bl);

    m.bX = (m.bl | m.aL);

    m.bD = (m.aL & (m.bl ^ 0xFFFFFFFF));

    m.bo = (m.bl | m.aL);

    m.bf = (m.aL & (m.bl ^ 0xFFFFFFFF));

    m.J = (m.aL & (m.bl ^ 0xFFFFFFFF));

    m.J = (m.aL ^ m.J);

    m.J = (m.J & m.bi);

    m.J = (m.bE & (m.J ^ 0xFFFFFFFF));

    m.aA = (m.bC & (m.aA ^ 0xFFFFFFFF));

    m.aA = (m.B ^ m.aA);

    m.av = (m.aA ^ m.av);

    m.av = (m.av | m.M);

    m.av = (m.ca ^ m.av);

    // D changes here. The long run after it forms masks from D with at, cq, L, h and T, often
    // ANDing with the complement of T.
    m.D = (m.av ^ m.D);

    m.av = (m.at & (m.D ^ 0xFFFFFFFF));

    m.av = (m.L ^ m.av);

    m.av = (m.T | m.av);

    m.ca = (m.cq & (m.D ^ 0xFFFFFFFF));

    m.ca = (m.cq ^ m.ca);

    m.aA = (m.ca & (m.T ^ 0xFFFFFFFF));

    m.cA = (m.cA & m.D);

    m.cA = (m.aU ^ m.cA);

    m.cA = (m.L & m.cA);

    m.B = (m.D | m.at);

    m.B = (m.h ^ m.B);

    m.B = (m.T & (m.B ^ 0xFFFFFFFF));

    m.bA = (m.D & (m.bA ^ 0xFFFFFFFF));

    m.bA = (m.bH ^ m.bA);

    m.bH = (m.aX & (m.D ^ 0xFFFFFFFF));

    m.bV = (m.D | m.L);

    m.bV = (m.L ^ m.bV);

    m.aA = (m.bV ^ m.aA);

    m.bS = (m.bV ^ m.bS);

    m.bS = (m.ab & (m.bS ^ 0xFFFFFFFF));

    m.bS = (m.aA ^ m.bS);

    m.bV = (m.bV & (m.T ^ 0xFFFFFFFF));

    // aA is recomputed as D | h after its previous value went into bS above. The same T & ~aA is
    // then taken into bg, n and aA again.
    m.aA = (m.D | m.h);

    m.bg = (m.T & (m.aA ^ 0xFFFFFFFF));

    m.bg = (m.aX ^ m.bg);

    m.bg = (m.ab & m.bg);

    m.n = (m.T & (m.aA ^ 0xFFFFFFFF));

    m.n = (m.bH ^ m.n);

    m.bg = (m.n ^ m.bg);

    m.aA = (m.T & (m.aA ^ 0xFFFFFFFF));

    m.aA = (m.L ^ m.aA);

    m.aA = (m.ab & (m.aA ^ 0xFFFFFFFF));

    m.aq = (m.D | m.aq);

    m.aq = (m.at ^ m.aq);

    m.bx = (m.aq ^ m.bx);

    m.aA = (m.bx ^ m.aA);

    m.bx = (m.ct ^ m.D);

    m.bV = (m.bx ^ m.bV);

    m.cC = (m.cC & (m.D ^ 0xFFFFFFFF));

    m.cC = (m.aU ^ m.cC);

    m.cC = (m.L & (m.cC ^ 0xFFFFFFFF));

    m.aU = (m.aQ & (m.D ^ 0xFFFFFFFF));

    m.aU = (m.cq ^ m.aU);

    m.aY = (m.aU ^ m.aY);

    m.aY = (m.ab & m.aY);

    m.av = (m.aU ^ m.av);

    m.aQ = (m.aQ & (m.D ^ 0xFFFFFFFF));

    m.aQ = (m.T & (m.aQ ^ 0xFFFFFFFF));

    m.aQ = (m.bx ^ m.aQ);

    m.bh = (m.D & m.bh);

    m.bh = (m.ar ^ m.bh);

    m.ar = (m.T | m.D);

    m.aY = (m.ar ^ m.aY);

    m.af = (m.D | m.af);

    m.af = (m.aJ ^ m.af);

    m.af = (m.L & m.af);

    m.af = (m.bh ^ m.af);

    m.aJ = (m.D & m.aJ);

    m.aJ = (m.au ^ m.aJ);

    m.aJ = (m.L & (m.aJ ^ 0xFFFFFFFF));

    m.aJ = (m.bA ^ m.aJ);

    m.bA = (m.cq & (m.D ^ 0xFFFFFFFF));

    m.bA = (m.ct ^ m.bA);

    m.bA = (m.bA & (m.T ^ 0xFFFFFFFF));

    m.bA = (m.ca ^ m.bA);

    m.bA = (m.ab & (m.bA ^ 0xFFFFFFFF));

    m.bR = (m.D & m.bR);

    m.bR = (m.bY ^ m.bR);

    m.cC = (m.bR ^ m.cC);

    m.ba = (m.D & (m.ba ^ 0xFFFFFFFF));

    m.ba = (m.bJ ^ m.ba);

    m.cA = (m.ba ^ m.cA);

    m.ba = (m.at & (m.D ^ 0xFFFFFFFF));

    m.ba = (m.aX ^ m.ba);

    m.ba = (m.ba & (m.T ^ 0xFFFFFFFF));

    m.ba = (m.bx ^ m.ba);

    m.bA = (m.ba ^ m.bA);

    m.ct = (m.D | m.ct);

    m.ct = (m.at ^ m.ct);

    m.B = (m.ct ^ m.B);

    m.B = (m.ab & (m.B ^ 0xFFFFFFFF));

    m.B = (m.bV ^ m.B);

    m.bV = (m.h & (m.D ^ 0xFFFFFFFF));

    m.bV = (m.h ^ m.bV);

    m.bV = (m.bV & (m.T ^ 0xFFFFFFFF));

    m.bV = (m.D ^ m.bV);

    m.bV = (m.ab & m.bV);

    m.bV = (m.av ^ m.bV);

    m.cq = (m.cq & (m.D ^ 0xFFFFFFFF));

    m.cq = (m.cq & m.T);

    m.cq = (m.ab & (m.cq ^ 0xFFFFFFFF));

    m.cq = (m.aQ ^ m.cq);

    // aQ is reused for (aP & ~bC) masked by be, after its earlier value was consumed into cq just
    // above.
    m.aQ = (m.aP & (m.bC ^ 0xFFFFFFFF));

    m.aQ = (m.be & m.aQ);

    m.cD = (m.aQ ^ m.cD);

    m.cD = (m.cF | m.cD);

    m.cD = (m.aV ^ m.cD);

    m.cD = (m.cD & (m.bK ^ 0xFFFFFFFF));

    m.aw = (m.aQ ^ m.aw);

    m.aw = (m.cF | m.aw);

    m.aw = (m.aH ^ m.aw);

    m.cD = (m.aw ^ m.cD);

    // x receives its XOR update here; nothing later in this pass reads x.
    m.x = (m.cD ^ m.x);

    // Last write of the pass: aN keeps H's bits where aN's value from the steps above is 0. Every
    // other field stays as set above.
    m.aN = (m.H & (m.aN ^ 0xFFFFFFFF));
  }
}
