/*
 * Marks a date separator row in the info list; it carries only the inherited date.
 */
package com.alnoria.campingcarnews.infos;

public class InfosDate extends InfoPattern {
}
