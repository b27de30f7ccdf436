package com.soltanex.api;

/**
 * Base class for an element identified by an id.
 */
public abstract class ApiElement {

    /**
     * What uniquely identifies this element?
     */
    private final String id;

    /**
     * The id cannot change after construction.
     */
    public ApiElement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
