/*
 * Empty class with no fields; only its type carries meaning.
 */
package agi.wwyl.huoling.event;

public class DeleteCommunityMemberSuccessEvent {
}
