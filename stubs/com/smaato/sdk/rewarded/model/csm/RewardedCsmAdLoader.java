// Stand-in for Smaato SDK's rewarded CSM ad loader (not served).
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {
}
