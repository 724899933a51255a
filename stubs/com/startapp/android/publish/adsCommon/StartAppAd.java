// Stand-in for the StartApp SDK's ad: CategoryActivity only declares a field of this type.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
}
