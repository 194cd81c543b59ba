/*
 * ArrayList that keeps elements unique by equals while preserving insertion order. Every add and
 * set override checks contains() first and skips duplicates silently instead of throwing. The bulk
 * adds also drop repeats inside the batch itself. Because contains() is a linear scan, each insert
 * costs time proportional to the current size. toArrays builds a typed array from an element class
 * resolved once at construction.
 */
package im.dart.boot.common.extend;

import im.dart.boot.common.util.ReflectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Description: 数组集合
 */
public class ArraySet<E> extends ArrayList<E> {

    /**
     * Resolved from the runtime class by ReflectUtils.getGenericClass; toArrays is its only use.
     */
    private final Class<E> clazz;

    public ArraySet() {
        this.clazz = ReflectUtils.getGenericClass(getClass());
    }

    /**
     * When the element is already present, nothing changes and null is returned. For example,
     * set(0, "a") on ["a","b"] returns null even though "a" is already at index 0, so null does
     * not tell you which case happened.
     */
    @Override
    public E set(int index, E element) {
        // 数组集合元素不能重复
        if (!this.contains(element)) {
            return super.set(index, element);
        }
        return null;
    }

    @Override
    public void add(int index, E element) {
        // A duplicate is dropped without error, and later elements do not shift.
        if (!this.contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean add(E element) {
        if (!this.contains(element)) {
            return super.add(element);
        }
        return false;
    }

    @Override
    public void addFirst(E element) {
        if (!this.contains(element)) {
            super.addFirst(element);
        }
    }

    @Override
    public void addLast(E element) {
        if (!this.contains(element)) {
            super.addLast(element);
        }
    }

    /**
     * Every candidate is checked against the current list and the ones taken before it, so
     * addAll("a", "a") adds one copy.
     */
    public boolean addAll(E... collection) {
        List<E> list = new ArrayList<>(collection.length);
        for (E e : collection) {
            if (!this.contains(e) && !list.contains(e)) {
                list.add(e);
            }
        }
        return super.addAll(list);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // Filters against the current contents and the candidates already taken.
        List<E> list = new ArrayList<>(collection.size());
        for (E e : collection) {
            if (!this.contains(e) && !list.contains(e)) {
                list.add(e);
            }
        }
        return super.addAll(list);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        List<E> list = new ArrayList<>(collection.size());
        for (E e : collection) {
            if (!this.contains(e) && !list.contains(e)) {
                list.add(e);
            }
        }
        return super.addAll(index, list);
    }

    /**
     * 转换为数组
     *
     * @return 数组
     */
    public E[] toArrays() {
        // An array of exactly size() elements is passed to toArray(T[]), which fills that array
        // and returns it.
        return this.toArray(ReflectUtils.newInstance(clazz, this.size()));
    }
}
