/*
 * Shared columns for String-keyed entities: id, name, create and update times, and remarks. As a
 * mapped superclass it has no table of its own; each subclass's table gets these columns. getKeyId
 * exposes the id through the BaseEntity contract.
 */
package com.zero.utils.base;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotBlank;

/**
 * baseDataEntity
 *
 */
@MappedSuperclass
public abstract class BaseDataEntity extends BaseEntity<String> {

    /**
     * No generated-value strategy is declared, so the id must be set before saving.
     */
    @Id
    @Column(name = "id", nullable = false)
    @ApiModelProperty(value = "主键")
    private String id;
    @Column(name = "name")
    @ApiModelProperty(value = "名称")
    @NotBlank(message = "名称必填")
    private String name;
    @Column(name = "create_time")
    @ApiModelProperty(value = "创建时间")
    private Long createTime;
    @Column(name = "update_time")
    @ApiModelProperty(value = "修改时间")
    private Long updateTime;
    @Column(name = "remarks")
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * Overrides the base version, which returns null.
     */
    @Override
    public String getKeyId() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
