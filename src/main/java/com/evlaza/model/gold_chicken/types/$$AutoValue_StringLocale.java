/*
 * Immutable holder for eleven per-language strings, each keyed by a two-letter field name. The
 * constructor requires en and hi and lets the other nine be null. Every accessor returns its
 * stored field unchanged. equals, hashCode and toString all cover the same eleven fields in the
 * same order, so two instances with equal strings are equal, hash alike and print alike. The Gson
 * and Parcel subclasses in this package build their instances through this constructor, so its
 * null checks apply to every instance made from JSON or a Parcel.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_StringLocale extends StringLocale {

  private final String en;
  private final String hi;
  private final String bn;
  private final String kn;
  private final String mr;
  private final String ta;
  private final String te;
  private final String gu;
  private final String ml;
  private final String in;
  private final String pt;

  /**
   * Order matters: callers pass the values positionally, so swapping two adjacent String arguments
   * compiles but stores text under the wrong language.
   */
  $$AutoValue_StringLocale(
      String en,
      String hi,
      @Nullable String bn,
      @Nullable String kn,
      @Nullable String mr,
      @Nullable String ta,
      @Nullable String te,
      @Nullable String gu,
      @Nullable String ml,
      @Nullable String in,
      @Nullable String pt) {
    // Only en and hi are checked. A null here fails at construction with the field name in the
    // message, rather than later inside equals or hashCode, which dereference these two fields
    // without a null check.
    if (en == null) {
      throw new NullPointerException("Null en");
    }
    this.en = en;
    if (hi == null) {
      throw new NullPointerException("Null hi");
    }
    this.hi = hi;
    this.bn = bn;
    this.kn = kn;
    this.mr = mr;
    this.ta = ta;
    this.te = te;
    this.gu = gu;
    this.ml = ml;
    this.in = in;
    this.pt = pt;
  }

  @Override
  public String en() {
    return en;
  }

  @Override
  public String hi() {
    return hi;
  }

  @Nullable
  @Override
  public String bn() {
    return bn;
  }

  @Nullable
  @Override
  public String kn() {
    return kn;
  }

  @Nullable
  @Override
  public String mr() {
    return mr;
  }

  @Nullable
  @Override
  public String ta() {
    return ta;
  }

  @Nullable
  @Override
  public String te() {
    return te;
  }

  @Nullable
  @Override
  public String gu() {
    return gu;
  }

  @Nullable
  @Override
  public String ml() {
    return ml;
  }

  @Nullable
  @Override
  public String in() {
    return in;
  }

  @Nullable
  @Override
  public String pt() {
    return pt;
  }

  @Override
  public String toString() {
    // A null optional field prints as the text null, for example bn=null.
    return "StringLocale{"
        + "en=" + en + ", "
        + "hi=" + hi + ", "
        + "bn=" + bn + ", "
        + "kn=" + kn + ", "
        + "mr=" + mr + ", "
        + "ta=" + ta + ", "
        + "te=" + te + ", "
        + "gu=" + gu + ", "
        + "ml=" + ml + ", "
        + "in=" + in + ", "
        + "pt=" + pt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any StringLocale and reads the other side through its accessors, so an
    // instance of another subclass with the same strings also compares equal.
    if (o instanceof StringLocale) {
      StringLocale that = (StringLocale) o;
      // en and hi are compared directly because the constructor guarantees they are non-null. Each
      // optional field counts as equal only when both sides are null or both hold equal strings.
      return this.en.equals(that.en())
          && this.hi.equals(that.hi())
          && (this.bn == null ? that.bn() == null : this.bn.equals(that.bn()))
          && (this.kn == null ? that.kn() == null : this.kn.equals(that.kn()))
          && (this.mr == null ? that.mr() == null : this.mr.equals(that.mr()))
          && (this.ta == null ? that.ta() == null : this.ta.equals(that.ta()))
          && (this.te == null ? that.te() == null : this.te.equals(that.te()))
          && (this.gu == null ? that.gu() == null : this.gu.equals(that.gu()))
          && (this.ml == null ? that.ml() == null : this.ml.equals(that.ml()))
          && (this.in == null ? that.in() == null : this.in.equals(that.in()))
          && (this.pt == null ? that.pt() == null : this.pt.equals(that.pt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with a
    // null optional contributing 0. With every optional null, the result depends only on en and
    // hi. The fields use the same order as equals, so equal instances hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.en.hashCode();
    h$ *= 1000003;
    h$ ^= this.hi.hashCode();
    h$ *= 1000003;
    h$ ^= (bn == null) ? 0 : this.bn.hashCode();
    h$ *= 1000003;
    h$ ^= (kn == null) ? 0 : this.kn.hashCode();
    h$ *= 1000003;
    h$ ^= (mr == null) ? 0 : this.mr.hashCode();
    h$ *= 1000003;
    h$ ^= (ta == null) ? 0 : this.ta.hashCode();
    h$ *= 1000003;
    h$ ^= (te == null) ? 0 : this.te.hashCode();
    h$ *= 1000003;
    h$ ^= (gu == null) ? 0 : this.gu.hashCode();
    h$ *= 1000003;
    h$ ^= (ml == null) ? 0 : this.ml.hashCode();
    h$ *= 1000003;
    h$ ^= (in == null) ? 0 : this.in.hashCode();
    h$ *= 1000003;
    h$ ^= (pt == null) ? 0 : this.pt.hashCode();
    return h$;
  }

}
