/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.ralterix.mail;

public final class R$anim {}
