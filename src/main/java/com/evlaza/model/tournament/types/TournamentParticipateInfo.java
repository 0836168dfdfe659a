/*
 * Target type for the participation and join responses; it declares no fields, so it carries no
 * values of its own.
 */
package com.evlaza.model.tournament.types;

public class TournamentParticipateInfo {
}
