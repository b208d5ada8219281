/*
 * Bundles five string values for a move request. All fields are private with no accessors, so they
 * are fixed at construction and can only be reached through reflection.
 */
package com.ralverex.filedisk.beans;

public class MoveParams {
    private String nickname;
    private String user_id;
    private String part_id;
    private String target_part_id;
    private String target_folder_id;

    public MoveParams(String nickname,String user_id,String part_id,String target_part_id,String target_folder_id){
        this.nickname = nickname;
        this.user_id = user_id;
        this.part_id = part_id;
        this.target_part_id = target_part_id;
        this.target_folder_id = target_folder_id;
    }
}
