create table cat_category (id_ varchar(64) primary key, category_key_ varchar(64), name_ varchar(128));
create table cat_file_directory (id_ varchar(64) primary key, parent_id_ varchar(64), name_ varchar(128),
	type_ varchar(64), path_ varchar(2000), team_id_ varchar(64));
create table sys_vars (id_ varchar(64) primary key, alias_ varchar(64), value_ varchar(2000));
