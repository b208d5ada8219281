package com.ralverex.base.contract;

/**
 * An option of a picker: its id (sent to the server) and its name (shown).
 */
public class MyMapEntity {
    private String id;
    private String name;

    public MyMapEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
