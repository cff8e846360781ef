// Stand-in for Smaato SDK's rewarded view model (not served).
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public class RewardedAdViewModel {
    public RewardedAdDelegate rewardedAdDelegate;
}
