/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.melnolix.melnolix_educate;

public class DataBindingInfo
{

}
