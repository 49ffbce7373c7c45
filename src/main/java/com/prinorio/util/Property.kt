/*
 * Pairs a mutable name with a nullable seek_value, and either can be reassigned.
 */
package com.prinorio.util

class Property(var name: String, var seek_value: String?)
