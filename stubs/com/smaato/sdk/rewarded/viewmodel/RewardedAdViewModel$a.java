// Stand-in for Smaato SDK's rewarded view model callback (not served).
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdViewModel$a {
    public RewardedAdViewModel this$0;
}
