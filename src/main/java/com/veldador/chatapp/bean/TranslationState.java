/*
 * Three positions, start, center and end, with no behavior attached.
 */
package com.veldador.chatapp.bean;

public enum TranslationState {
    START,
    CENTER,
    END
}
