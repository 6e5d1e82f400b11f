package com.synoLio.DriverOperator.fragment;

/**
 * Posted on the EventBus to open a screen. The id becomes the screen's primary argument and the
 * data is handed to the new fragment.
 */
public class FragmentEvent {

    public enum Type {
        EXAMS, ABOUT_US, ABOUT_AUTHOR, QUESTION, SCHOOLS, EXAM_RESULT, WRONG_QUESTIONS, QUESTION_OF_DAY
    }

    private final Type type;
    private String id;
    private Object data;

    public FragmentEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }
}
