// Stand-in for the Facebook Audience Network SDK's banner view: the screens only declare fields
// of this type.
package com.facebook.ads;

public class AdView {
}
