/*
 * Declares an empty final class that holds no fields, constants or methods.
 */
package com.ralterix.mail;

public final class R$color {}
