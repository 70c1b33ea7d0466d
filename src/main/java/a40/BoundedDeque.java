/*
 * Wraps a LinkedList as a first-in first-out queue. Given a positive capacity, it drops the oldest
 * elements to make room for each new one and passes each dropped element to an optional Listener.
 * Elements enter at the tail through add and leave from the head through poll or drainAll; the
 * other methods only read or clear.
 */
package a40;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * A Deque which limits the number of elements added to the Deque.
 */
public class BoundedDeque<T> {

    public Deque<T> deque = new LinkedList<>();
    public int capacity;
    public Listener<T> listener;

    public BoundedDeque(int capacity, Listener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * A capacity of zero or less is not stored, and the field stays 0, which bounds nothing.
     */
    public BoundedDeque(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public void add(T object) {
        if (null != object) {
            // A loop rather than one poll, so an over-full deque shrinks until one slot is free.
            // For example, capacity 3 holding 3 items evicts one, then the add restores 3.
            while (capacity > 0 && deque.size() >= capacity) {
                T temp = deque.poll();
                if (listener != null) {
                    listener.onEvicted(temp);
                }
            }
            deque.add(object);
        }
    }

    public int size() {
        return deque.size();
    }

    public T poll() {
        return deque.pollFirst();
    }

    public T peek() {
        return deque.peek();
    }

    public T peekLast(){
        return deque.peekLast();
    }

    public List<T> drainAll() {
        List<T> result = new ArrayList<>(deque.size());
        // Stops at the first null head. That is the empty case, since add never inserts null.
        while (deque.peek() != null) {
            result.add(deque.poll());
        }
        return result;
    }

    public void clear() {
        this.deque.clear();
    }

    public List<T> toList() {
        return new ArrayList<>(deque);
    }

    public interface Listener<T> {

        void onEvicted(T data);

    }

}
