/*
 * Querydsl query type for BaseTreeEntity, used to build typed predicates over its columns. Each
 * constructor binds the entity to a path and builds a QBaseDataEntity over itself. It reuses that
 * object's paths for the inherited fields, then creates parentId and parentIds directly. The three
 * constructors differ only in how the root path is given: a variable name, an existing path, or
 * path metadata.
 */
package com.zero.utils.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseTreeEntity
 *
 */
public class QBaseTreeEntity extends EntityPathBase<BaseTreeEntity> {

    private static final long serialVersionUID = -125537991L;
    /**
     * Shared root named baseTreeEntity; for example,
     * baseTreeEntity.parentId.eq(Consts.TREE_DEF_PARENT) selects top-level nodes.
     */
    public static final QBaseTreeEntity baseTreeEntity = new QBaseTreeEntity("baseTreeEntity");
    public final QBaseDataEntity _super;
    public final NumberPath<Long> createTime;
    public final StringPath id;
    public final StringPath name;
    public final StringPath parentId;
    public final StringPath parentIds;
    public final StringPath remarks;
    public final NumberPath<Long> updateTime;

    public QBaseTreeEntity(String variable) {
        super(BaseTreeEntity.class, PathMetadataFactory.forVariable(variable));
        // Passing this makes the inherited paths hang off this same root, so id and parentId
        // resolve against one variable in a query.
        this._super = new QBaseDataEntity(this);
        this.createTime = this._super.createTime;
        this.id = this._super.id;
        this.name = this._super.name;
        // The names given to createString must match the entity's field names, parentId and
        // parentIds, not the column names.
        this.parentId = this.createString("parentId");
        this.parentIds = this.createString("parentIds");
        this.remarks = this._super.remarks;
        this.updateTime = this._super.updateTime;
    }

    public QBaseTreeEntity(Path<? extends BaseTreeEntity> path) {
        super(path.getType(), path.getMetadata());
        this._super = new QBaseDataEntity(this);
        this.createTime = this._super.createTime;
        this.id = this._super.id;
        this.name = this._super.name;
        this.parentId = this.createString("parentId");
        this.parentIds = this.createString("parentIds");
        this.remarks = this._super.remarks;
        this.updateTime = this._super.updateTime;
    }

    public QBaseTreeEntity(PathMetadata metadata) {
        super(BaseTreeEntity.class, metadata);
        this._super = new QBaseDataEntity(this);
        this.createTime = this._super.createTime;
        this.id = this._super.id;
        this.name = this._super.name;
        this.parentId = this.createString("parentId");
        this.parentIds = this.createString("parentIds");
        this.remarks = this._super.remarks;
        this.updateTime = this._super.updateTime;
    }
}
