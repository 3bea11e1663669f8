package com.lorlavia.util;

/**
 * Empty abstract base with a no-argument constructor, for model classes to extend.
 */
public abstract class Entity {

    public Entity() {
    }

}
