/*
 * Adds tree links to the shared data columns: a direct parent ID and a set of parent IDs. Both
 * default to Consts.TREE_DEF_PARENT, so a new node is top-level until they are set.
 */
package com.zero.utils.base;

import com.zero.utils.Consts;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotBlank;

/**
 * 树形结构entity
 *
 */
@MappedSuperclass
public abstract class BaseTreeEntity extends BaseDataEntity {

    @Column(name = "parent_id")
    @ApiModelProperty(value = "父级ID")
    @NotBlank(groups = {BaseTreeEntity.ParentGroup.class}, message = "父级ID必填")
    private String parentId = Consts.TREE_DEF_PARENT;
    @Column(name = "parent_ids")
    @ApiModelProperty(value = "父级ID集")
    @NotBlank(groups = {BaseTreeEntity.ParentGroup.class}, message = "父级ID集必填")
    private String parentIds = Consts.TREE_DEF_PARENT;

    public String getParentId() {
        return parentId;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    /**
     * Marker used only as a validation group.
     */
    public static interface ParentGroup {
    }
}
