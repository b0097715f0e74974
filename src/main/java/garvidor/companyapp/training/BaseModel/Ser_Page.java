/*
 * Lets Act_PagedList read items and meta from any paged reply type.
 */
package garvidor.companyapp.training.BaseModel;

import java.util.List;

/**
 * A reply holding one page of items and the paging meta.
 */
public interface Ser_Page<T> {
    List<T> getData();

    Obj_Meta getMeta();
}
