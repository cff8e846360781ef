// Stand-in for Smaato SDK's VAST video presenter factory type (not served).
package com.smaato.sdk.video.vast.widget.icon;

public class IconPresenterFactory {
}
