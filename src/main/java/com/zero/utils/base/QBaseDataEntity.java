package com.zero.utils.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseDataEntity
 *
 */
public class QBaseDataEntity extends EntityPathBase<BaseDataEntity> {

    /**
     * Querydsl metamodel for BaseDataEntity; the path names are the entity's field names.
     */
    private static final long serialVersionUID = 1598421457L;
    public final NumberPath<Long> createTime;
    public final StringPath id;
    public final StringPath name;
    public final StringPath remarks;
    public final NumberPath<Long> updateTime;

    /**
     * Builds the paths on another path's type and metadata, so the type may be a subclass of
     * BaseDataEntity.
     */
    public QBaseDataEntity(Path<? extends BaseDataEntity> path) {
        // Reusing the given path's metadata roots these fields on that path instead of on a new
        // variable.
        super(path.getType(), path.getMetadata());
        // The time fields are Long paths, so they compare and order as numbers.
        this.createTime = this.createNumber("createTime", Long.class);
        this.id = this.createString("id");
        this.name = this.createString("name");
        this.remarks = this.createString("remarks");
        this.updateTime = this.createNumber("updateTime", Long.class);
    }
}
