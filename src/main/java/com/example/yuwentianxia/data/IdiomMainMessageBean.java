package com.example.yuwentianxia.data;

/**
 * The idiom check-in activity as the server sees it for this user. signUp is 1 once the user has
 * signed up and 0 before; message holds the rules text.
 */
public class IdiomMainMessageBean {
    public String id;
    public String message;
    public int signUp;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
