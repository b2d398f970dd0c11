// Stand-in for NiceRatingBar (com.kaelli.niceratingbar): whether the bar takes touches.
package com.kaelli.niceratingbar;

public enum RatingStatus {
    Enable, Disable
}
