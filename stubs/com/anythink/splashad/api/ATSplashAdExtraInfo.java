// Stand-in for the AnyThink (TopOn) ad SDK: ATSplashAdExtraInfo (why a splash closed).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
