/*
 * Empty class carrying only the data-binding BindingBuildInfo annotation.
 */
package garvidor.companyapp.training;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
