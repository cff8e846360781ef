// Stand-in for Smaato SDK's rewarded ad delegate (not served).
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {
}
