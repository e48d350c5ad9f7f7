package com.brinevio.erp.mvp.view.activity.admin.adminnew;

/**
 * A recipient in the address field of the mail screen: a name and an e-mail address.
 */
public class Person {

    private String email;
    private String name;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public Person(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
