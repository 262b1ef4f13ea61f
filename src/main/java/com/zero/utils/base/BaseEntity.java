/*
 * Root of all entities; getKeyId returns null unless a subclass overrides it, and it is kept out
 * of JSON.
 */
package com.zero.utils.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * BaseEntity
 *
 */
public class BaseEntity<ID> implements Serializable {

    @JsonIgnore
    protected ID getKeyId() {
        return null;
    }

    private static final long serialVersionUID = 1L;
}
