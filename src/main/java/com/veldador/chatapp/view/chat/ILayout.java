/*
 * Single setter through which a layout receives its parent as an untyped Object.
 */
package com.veldador.chatapp.view.chat;

public interface ILayout {

    void setParentLayout(Object layout);
}
