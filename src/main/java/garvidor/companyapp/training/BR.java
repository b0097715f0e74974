/*
 * Data-binding id table; _all, value 0, stands for every bindable property.
 */
package garvidor.companyapp.training;

public class BR {
  public static final int _all = 0;
}
