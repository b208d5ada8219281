// Stand-in for yasea's MagicFilter types (com.seu.magicfilter.utils.MagicFilterType): the names of
// the camera filters the live screens offer.
package com.seu.magicfilter.utils;

public enum MagicFilterType {
    NONE, BEAUTY, COOL, EARLYBIRD, EVERGREEN, N1977, NOSTALGIA, ROMANCE, SUNRISE, SUNSET, TENDER,
    TOASTER2, VALENCIA, WALDEN, WARM
}
