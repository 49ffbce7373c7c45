/*
 * Marks a class as one feature's settings; it declares no members of its own.
 */
package com.zenvitec.buzzad.benefit.config

interface FeatureConfig
