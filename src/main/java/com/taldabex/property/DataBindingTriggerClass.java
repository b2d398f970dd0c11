/*
 * Carries the BindingBuildInfo annotation and declares no members.
 */
package com.taldabex.property;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
