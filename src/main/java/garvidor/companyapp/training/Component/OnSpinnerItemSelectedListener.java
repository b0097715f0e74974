/*
 * Receives a chosen spinner item's key, its position and a caller-given id.
 */
package garvidor.companyapp.training.Component;

public interface OnSpinnerItemSelectedListener {
    void onSpinnerItemSelected(String value, int position, int id);
}
