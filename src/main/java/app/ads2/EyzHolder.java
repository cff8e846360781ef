package app.ads2;

import com.google.android.gms.internal.ads.zzeyz;

/** Holds a shared zzeyz instance. */
public final class EyzHolder {
  /**
   * Created once during class initialization and shared by every caller of instance.
   */
  public static final zzeyz instance = new zzeyz();
}
