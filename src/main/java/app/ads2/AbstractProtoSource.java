/*
 * Abstract base over zzfng that adds only a public no-argument constructor.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzfng;

public abstract class AbstractProtoSource extends zzfng {
  public AbstractProtoSource() {}
}
