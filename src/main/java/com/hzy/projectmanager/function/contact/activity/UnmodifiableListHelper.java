/*
 * Copies a collection into a read-only list in iteration order, rejecting null elements.
 */
package com.hzy.projectmanager.function.contact.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListHelper {
    public static List toUnmodifiableList(Collection collection) {
        ArrayList copy = new ArrayList(collection.size());

        // A null element throws NullPointerException before any list is returned.
        for (Object obj : collection)
            copy.add(Objects.requireNonNull(obj));

        return Collections.unmodifiableList(copy);
    }
}
