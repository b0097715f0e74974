/*
 * Pairs an event kind with an untyped payload; both fields can be reassigned after construction,
 * and get_info_from_service is the only kind declared, so a reader must cast getObject() to use it
 * as anything more specific than Object.
 */
package garvidor.companyapp.training.BaseModel;

public class EventModel {
    private TYPE_MODEL type;
    private Object object;

    public EventModel(TYPE_MODEL type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(TYPE_MODEL type) {
        this.type = type;
    }

    public enum TYPE_MODEL {
        get_info_from_service
    }
}
